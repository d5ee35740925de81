/*
 * Turns a JSON response into objects through Gson's @SerializedName mappings, and lets single
 * records move between Android components as Parcels. The outer class holds a result string, a
 * message, a list of records under "data" and one record under "deliverydata". Each record is a
 * Datum made of nullable String properties. Datum and PackageImage implement Parcelable by hand:
 * the Parcel constructor must read strings in exactly the order writeToParcel writes them, and the
 * CREATOR companion is what the framework calls to rebuild them. Only some of Datum's properties
 * are written to a Parcel; the rest come back null after a round trip.
 */
package com.bridetix.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response envelope. Gson builds it through the no-argument constructor, so every property starts
 * null and stays null when its key is missing or the JSON value is null.
 */
class BookDTO {
    @SerializedName("result")
    @Expose
    var result: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * A missing "data" key gives null, not an empty list, so callers have to handle both null and
     * empty.
     */
    @SerializedName("data")
    @Expose
    var data: java.util.ArrayList<BookDTO.Datum>? = null

    /**
     * Holds a single record rather than a list, and uses the same Datum mapping as the items in
     * data.
     */
    @SerializedName("deliverydata")
    @Expose
    var deliverydata: BookDTO.Datum? = null

    /**
     * Record type shared by both data and deliverydata. The empty primary constructor is the one
     * Gson uses; the secondary Parcel constructor serves only the Parcelable path through CREATOR.
     */
    class Datum() : Parcelable {

        @SerializedName("driver_id")
        @Expose
        var driverId: String? = null

        @SerializedName("driver_delivery_cost")
        @Expose
        var driverDeliveryCost: String? = null

        @SerializedName("signature_image")
        @Expose
        var signatureImage: String? = null

        @SerializedName("signature_name")
        @Expose
        var signatureName: String? = null

        @SerializedName("delivery_status")
        @Expose
        var deliveryStatus: String? = null
        @SerializedName("coupon_discount")
        @Expose
        var couponDiscount: String? = null

        @SerializedName("promo_code")
        @Expose
        var promoCode: String? = null

        @SerializedName("driver_name")
        @Expose
        var driverName: String? = null

        @SerializedName("driver_image")
        @Expose
        var driverImage: String? = null

        @SerializedName("category_name")
        @Expose
        var categoryName: String? = null

        /**
         * This property named subcategory reads the JSON key "subcategory_name". The JSON key
         * "subcategory" goes to subCategoryData instead.
         */
        @SerializedName("subcategory_name")
        @Expose
        var subcategory: String? = null

        @SerializedName("booking_type")
        @Expose
        var bookingType: String? = null

        @SerializedName("courier_type")
        @Expose
        var courierType: String? = null

        @SerializedName("time")
        @Expose
        var time: String? = null

        @SerializedName("from_time")
        @Expose
        var fromTime: String? = null

        @SerializedName("to_time")
        @Expose
        var toTime: String? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("service")
        @Expose
        var service: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null

        /**
         * Not written to or read from the Parcel, so this list is null in any Datum rebuilt by
         * CREATOR.
         */
        @SerializedName("subcategory")
        @Expose
        var subCategoryData: java.util.ArrayList<BookDTO.Datum.Subcategory>? =
            null

        @SerializedName("staircase")
        @Expose
        var staircase: String? = null

        @SerializedName("date")
        @Expose
        var date: String? = null

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("contact")
        @Expose
        var contact: String? = null

        @SerializedName("order_otp")
        @Expose
        var orderOtp: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        /**
         * Coordinates are kept as text. Gson's String handling accepts a JSON number here and
         * stores its text form, so callers parse it themselves. Unlike pickupLat..dropoffLong, lat
         * and long are not carried through a Parcel.
         */
        @SerializedName("lat")
        @Expose
        var lat: String? = null

        @SerializedName("long")
        @Expose
        var long: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("rating_status")
        @Expose
        var ratingStatus: String? = null
        @SerializedName("behaviour")
        @Expose
        var behaviour: String? = null

        @SerializedName("moving_type")
        @Expose
        var movingType: String? = null

        @SerializedName("unit_or_apartment")
        @Expose
        var unitOrApartment: String? = null

        @SerializedName("number_of_stairs")
        @Expose
        var numberOfStairs: String? = null

        @SerializedName("elevators")
        @Expose
        var elevators: String? = null

        @SerializedName("unit_or_apartment2")
        @Expose
        var unitOrApartment2: String? = null

        @SerializedName("staircase2")
        @Expose
        var staircase2: String? = null

        @SerializedName("number_of_stairs2")
        @Expose
        var numberOfStairs2: String? = null

        @SerializedName("elevators2")
        @Expose
        var elevators2: String? = null

        @SerializedName("store_name")
        @Expose
        var storeName: String? = null

        @SerializedName("purchaser_name")
        @Expose
        var purchaserName: String? = null

        @SerializedName("purchaser_number")
        @Expose
        var purchaserNumber: String? = null

        @SerializedName("seller_name")
        @Expose
        var sellerName: String? = null

        @SerializedName("seller_number")
        @Expose
        var sellerNumber: String? = null

        @SerializedName("item_purchased_by")
        @Expose
        var itemPurchasedBy: String? = null

        @SerializedName("estimated_cost")
        @Expose
        var estimatedCost: String? = null

        /**
         * Reads the JSON key "package" into the same Subcategory shape used by subCategoryData. It
         * is not parcelled either.
         */
        @SerializedName("package")
        @Expose
        var packageList: java.util.ArrayList<BookDTO.Datum.Subcategory>? =
            null

        /**
         * PackageImage is Parcelable, but this list is still absent from Datum's writeToParcel, so
         * it does not survive a Parcel round trip.
         */
        @SerializedName("package_image")
        @Expose
        var packageImage: java.util.ArrayList<BookDTO.Datum.PackageImage>? =
            null

        @SerializedName("aide_and_driver")
        @Expose
        var aideAndDriver: String? = null

        /**
         * This key is camel-cased, unlike its neighbours, and must match the server's spelling
         * exactly.
         */
        @SerializedName("cancelBy")
        @Expose
        var cancelBy: String? = null

        @SerializedName("order_id")
        @Expose
        var orderId: String? = null

        @SerializedName("user_id")
        @Expose
        var userId: String? = null

        @SerializedName("pickupaddress")
        @Expose
        var pickupaddress: String? = null

        @SerializedName("dropoffaddress")
        @Expose
        var dropoffaddress: String? = null

        @SerializedName("delivery_date")
        @Expose
        var deliveryDate: String? = null

        @SerializedName("delivery_distance")
        @Expose
        var deliveryDistance: String? = null

        @SerializedName("delivery_time")
        @Expose
        var deliveryTime: String? = null

        @SerializedName("delivery_type")
        @Expose
        var deliveryType: String? = null

        @SerializedName("send_receive")
        @Expose
        var sendReceive: String? = null

        @SerializedName("total_weight")
        @Expose
        var totalWeight: String? = null

        @SerializedName("dimension")
        @Expose
        var dimension: String? = null

        // Pickup and Dropoff Locations
        @SerializedName("pickup_lat")
        @Expose
        var pickupLat: String? = null

        @SerializedName("pickup_long")
        @Expose
        var pickupLong: String? = null

        @SerializedName("dropoff_lat")
        @Expose
        var dropoffLat: String? = null

        @SerializedName("dropoff_long")
        @Expose
        var dropoffLong: String? = null

        // Delivery Details
        @SerializedName("delivery_cost")
        @Expose
        var deliveryCost: String? = null

        @SerializedName("vehicle_type")
        @Expose
        var vehicleType: String? = null

        @SerializedName("created_at")
        @Expose
        var createdAt: String? = null

        @SerializedName("updated_at")
        @Expose
        var updatedAt: String? = null

        @SerializedName("full_name")
        @Expose
        var fullName: String? = null

        @SerializedName("phone")
        @Expose
        var phone: String? = null

        @SerializedName("profile_image")
        @Expose
        var profileImage: String? = null

        @SerializedName("avgratingdriver")
        @Expose
        var avgratingdriver: String? = null

        // Additional Fields
        @SerializedName("sender_name")
        @Expose
        var senderName: String? = null

        @SerializedName("sender_contact")
        @Expose
        var senderContact: String? = null

        @SerializedName("receiver_contact")
        @Expose
        var receiverContact: String? = null

        @SerializedName("receiver_name")
        @Expose
        var receiverName: String? = null

        @SerializedName("instruction")
        @Expose
        var instruction: String? = null

        @SerializedName("pickup_date")
        @Expose
        var pickupDate: String? = null

        @SerializedName("pickup_time")
        @Expose
        var pickupTime: String? = null

        /**
         * The annotation string is matched literally against the JSON key, so its spelling must
         * not be changed to match the property name.
         */
        @SerializedName("instrucktion_for_pickers")
        @Expose
        var instrucktionForPickers: String? = null

        // Parcel Images
        @SerializedName("parcel_image1")
        @Expose
        var parcelImage1: String? = null

        @SerializedName("parcel_image2")
        @Expose
        var parcelImage2: String? = null

        @SerializedName("parcel_image3")
        @Expose
        var parcelImage3: String? = null

        @SerializedName("parcel_image_destination1")
        @Expose
        var parcelImageDestination1: String? = null

        @SerializedName("parcel_image_destination2")
        @Expose
        var parcelImageDestination2: String? = null

        @SerializedName("parcel_image_destination3")
        @Expose
        var parcelImageDestination3: String? = null

        @SerializedName("offer_price")
        @Expose
        var offerPrice: String? = null

        @SerializedName("driver_quote")
        @Expose
        var driverQuote: String? = null

        @SerializedName("offer_id")
        @Expose
        var offerId: String? = null

        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("gst")
        @Expose
        var gst: String? = null

        @SerializedName("avgrating")
        @Expose
        var avgrating: String? = null

        @SerializedName("user_image")
        @Expose
        var userImage: String? = null

        @SerializedName("user_name")
        @Expose
        var userName: String? = null

        @SerializedName("driver_offer")
        @Expose
        var driverOffer: String? = null

        @SerializedName("driver_contact")
        @Expose
        var driverContact: String? = null

        @SerializedName("vehicle_no")
        @Expose
        var vehicleNo: String? = null

        @SerializedName("received_user_image")
        @Expose
        var receivedUserImage: String? = null

        /**
         * Rebuilds a Datum from a Parcel written by writeToParcel. Each readString consumes the
         * next string in sequence, so this list must stay in the same order as the writes.
         * Swapping two lines here would silently put one field's value into another, for example
         * orderId into userId.
         */
        constructor(parcel: Parcel) : this() {
            // Position 1 of 58. Any property missing from this list, such as categoryName, price
            // or address, keeps its null default.
            orderId = parcel.readString()
            userId = parcel.readString()
            pickupaddress = parcel.readString()
            dropoffaddress = parcel.readString()
            deliveryDate = parcel.readString()
            deliveryDistance = parcel.readString()
            deliveryTime = parcel.readString()
            deliveryType = parcel.readString()
            sendReceive = parcel.readString()
            totalWeight = parcel.readString()
            dimension = parcel.readString()
            status = parcel.readString()
            pickupLat = parcel.readString()
            pickupLong = parcel.readString()
            dropoffLat = parcel.readString()
            dropoffLong = parcel.readString()
            driverId = parcel.readString()
            driverDeliveryCost = parcel.readString()
            signatureImage = parcel.readString()
            signatureName = parcel.readString()
            // Read at this position because writeToParcel writes it here, even though the property
            // is declared near the end of the class. Parcel order is independent of declaration
            // order.
            receivedUserImage = parcel.readString()
            deliveryStatus = parcel.readString()
            deliveryCost = parcel.readString()
            vehicleType = parcel.readString()
            createdAt = parcel.readString()
            updatedAt = parcel.readString()
            fullName = parcel.readString()
            phone = parcel.readString()
            profileImage = parcel.readString()
            avgratingdriver = parcel.readString()
            senderName = parcel.readString()
            senderContact = parcel.readString()
            receiverContact = parcel.readString()
            receiverName = parcel.readString()
            instruction = parcel.readString()
            pickupDate = parcel.readString()
            pickupTime = parcel.readString()
            instrucktionForPickers = parcel.readString()
            parcelImage1 = parcel.readString()
            parcelImage2 = parcel.readString()
            parcelImage3 = parcel.readString()
            parcelImageDestination1 = parcel.readString()
            parcelImageDestination2 = parcel.readString()
            parcelImageDestination3 = parcel.readString()
            offerPrice = parcel.readString()
            driverQuote = parcel.readString()
            offerId = parcel.readString()
            firstname = parcel.readString()
            lastname = parcel.readString()
            gst = parcel.readString()
            avgrating = parcel.readString()
            userImage = parcel.readString()
            userName = parcel.readString()
            driverOffer = parcel.readString()
            driverContact = parcel.readString()
            vehicleNo = parcel.readString()
            // The last two slots. A new property can be carried by appending it after
            // couponDiscount both here and in writeToParcel.
            promoCode = parcel.readString()
            couponDiscount = parcel.readString()

        }

        /**
         * Writes the same 58 strings in the same order the Parcel constructor reads them.
         * writeString accepts null and readString returns it as null, so unset properties
         * round-trip as null. The flags argument is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Slot 1 must stay paired with the first readString in the constructor.
            parcel.writeString(orderId)
            parcel.writeString(userId)
            parcel.writeString(pickupaddress)
            parcel.writeString(dropoffaddress)
            parcel.writeString(deliveryDate)
            parcel.writeString(deliveryDistance)
            parcel.writeString(deliveryTime)
            parcel.writeString(deliveryType)
            parcel.writeString(sendReceive)
            parcel.writeString(totalWeight)
            parcel.writeString(dimension)
            parcel.writeString(status)
            parcel.writeString(pickupLat)
            parcel.writeString(pickupLong)
            parcel.writeString(dropoffLat)
            parcel.writeString(dropoffLong)
            parcel.writeString(driverId)
            parcel.writeString(driverDeliveryCost)
            parcel.writeString(signatureImage)
            parcel.writeString(signatureName)
            parcel.writeString(receivedUserImage)
            parcel.writeString(deliveryStatus)
            parcel.writeString(deliveryCost)
            parcel.writeString(vehicleType)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeString(fullName)
            parcel.writeString(phone)
            parcel.writeString(profileImage)
            parcel.writeString(avgratingdriver)
            parcel.writeString(senderName)
            parcel.writeString(senderContact)
            parcel.writeString(receiverContact)
            parcel.writeString(receiverName)
            parcel.writeString(instruction)
            parcel.writeString(pickupDate)
            parcel.writeString(pickupTime)
            parcel.writeString(instrucktionForPickers)
            parcel.writeString(parcelImage1)
            parcel.writeString(parcelImage2)
            parcel.writeString(parcelImage3)
            parcel.writeString(parcelImageDestination1)
            parcel.writeString(parcelImageDestination2)
            parcel.writeString(parcelImageDestination3)
            parcel.writeString(offerPrice)
            parcel.writeString(driverQuote)
            parcel.writeString(offerId)
            parcel.writeString(firstname)
            parcel.writeString(lastname)
            parcel.writeString(gst)
            parcel.writeString(avgrating)
            parcel.writeString(userImage)
            parcel.writeString(userName)
            parcel.writeString(driverOffer)
            parcel.writeString(driverContact)
            parcel.writeString(vehicleNo)
            parcel.writeString(promoCode)
            parcel.writeString(couponDiscount)
        }

        /**
         * Zero means the written content holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on Datum, which is
         * the field Android looks up when unparcelling this type.
         */
        companion object CREATOR : Parcelable.Creator<Datum> {
            override fun createFromParcel(parcel: Parcel): Datum {
                // Hands the Parcel to the secondary constructor, which consumes the strings in
                // writeToParcel order.
                return Datum(parcel)
            }

            /**
             * Used when a whole array of Datum is read from a Parcel. For example, size 3 yields
             * [null, null, null], which the caller then fills.
             */
            override fun newArray(size: Int): Array<Datum?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Declared inner, so each instance keeps a reference to an enclosing Datum. It is not
         * Parcelable, which matches the fact that subCategoryData and packageList are left out of
         * Datum's Parcel.
         */
        inner class Subcategory {
            @SerializedName("category_name")
            @Expose
            var categoryName: String? = null

            @SerializedName("subcategory")
            @Expose
            var subCategory: String? = null

            /**
             * Reads the JSON key "sub_id" into a property named id. It is separate from Datum.id,
             * which reads "id".
             */
            @SerializedName("sub_id")
            @Expose
            var id: String? = null

            /**
             * Kept as a String, like quantity. Any arithmetic on these values needs parsing first.
             */
            @SerializedName("price")
            @Expose
            var price: String? = null

            @SerializedName("quantity")
            @Expose
            var quantity: String? = null
        }

        /**
         * Parcelable on its own, with its own CREATOR, so instances can be passed individually
         * even though Datum does not parcel its packageImage list.
         */
        class PackageImage() : Parcelable {

            @SerializedName("parcel_image")
            @Expose
            var parcelImage: String? = null

            @SerializedName("order_id")
            @Expose
            var orderId: String? = null

            @SerializedName("parcel_id")
            @Expose
            var parcelId: String? = null

            @SerializedName("user_id")
            @Expose
            var userId: String? = null

            /**
             * Reads in the order parcelImage, parcelId, orderId, userId. This differs from the
             * declaration order, where orderId comes before parcelId, but it matches writeToParcel
             * below, and that match is what keeps values in the right properties.
             */
            constructor(parcel: Parcel) : this() {
                parcelImage = parcel.readString()
                parcelId = parcel.readString()
                orderId = parcel.readString()
                userId = parcel.readString()
            }

            /**
             * Must keep the same four-slot order as the Parcel constructor. Null values are
             * written and read back as null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(parcelImage)
                parcel.writeString(parcelId)
                parcel.writeString(orderId)
                parcel.writeString(userId)
            }

            /**
             * Zero means nothing special, such as a file descriptor, is embedded in the written
             * content.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion is named CREATOR so that PackageImage gets the static CREATOR field
             * Android uses to rebuild it.
             */
            companion object CREATOR : Parcelable.Creator<PackageImage> {
                override fun createFromParcel(parcel: Parcel): PackageImage {
                    return PackageImage(parcel)
                }

                /**
                 * Returns an array of the requested length with every slot null, for the framework
                 * to fill when reading PackageImage arrays.
                 */
                override fun newArray(size: Int): Array<PackageImage?> {
                    return arrayOfNulls(size)
                }
            }
        }


    }
}
