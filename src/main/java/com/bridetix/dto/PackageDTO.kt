/*
 * Carries one product entry with its category, name, color, attribute, quantity, price and shop,
 * read by Gson from JSON keys equal to the field names and passed between Android components as a
 * Parcelable. Every field is a nullable String, including price, subtotal and qty, so any
 * arithmetic needs parsing first.
 */
package com.bridetix.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("NAME_SHADOWING")
class PackageDTO() : Parcelable {
    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("product_name")
    var product_name: String? = null

    @Expose
    @SerializedName("price")
    var price: String? = null

    @Expose
    @SerializedName("subtotal")
    var subtotal: String? = null

    @Expose
    @SerializedName("product_color_code")
    var product_color_code: String? = null

    @Expose
    @SerializedName("product_color_id")
    var product_color_id: String? = null

    @Expose
    @SerializedName("product_attribute_id")
    var product_attribute_id: String? = null

    @Expose
    @SerializedName("product_attribute_name")
    var product_attribute_name: String? = null

    @Expose
    @SerializedName("product_id")
    var product_id: String? = null

    @Expose
    @SerializedName("qty")
    var qty: String? = null

    @Expose
    @SerializedName("shop_id")
    var shop_id: String? = null

    /**
     * Reads in exactly the order writeToParcel writes; a field added to one must go at the same
     * position in the other or every later value shifts, and a null written comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        category = parcel.readString()
        product_name = parcel.readString()
        price = parcel.readString()
        subtotal = parcel.readString()
        product_color_code = parcel.readString()
        product_color_id = parcel.readString()
        product_attribute_id = parcel.readString()
        product_attribute_name = parcel.readString()
        product_id = parcel.readString()
        qty = parcel.readString()
        shop_id = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(product_name)
        parcel.writeString(price)
        parcel.writeString(subtotal)
        parcel.writeString(product_color_code)
        parcel.writeString(product_color_id)
        parcel.writeString(product_attribute_id)
        parcel.writeString(product_attribute_name)
        parcel.writeString(product_id)
        parcel.writeString(qty)
        parcel.writeString(shop_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<PackageDTO> {
        override fun createFromParcel(parcel: Parcel): PackageDTO {
            return PackageDTO(parcel)
        }

        override fun newArray(size: Int): Array<PackageDTO?> {
            return arrayOfNulls(size)
        }
    }


}
