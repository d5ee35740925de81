/*
 * Lists ProductDTO.Datum entries in a RecyclerView using package_list3 rows that show the shop
 * name, product name, category, quantity, price and subtotal. onCreateViewHolder inflates a row,
 * and its holder finds the six TextViews once. onBindViewHolder copies the entry's fields into
 * them unchanged. Unlike the nullable list elsewhere, dataBasketList is non-null, so the row count
 * is simply its current size.
 */
package com.bridetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import java.util.ArrayList

class PackageAdapter3(
    private val context: Context,
    private val onItemClickCallback: OnItemClickListener.OnItemClickCallback,
    private var dataBasketList: ArrayList<ProductDTO.Datum>
) : RecyclerView.Adapter<PackageAdapter3.ViewHolder>(), AppConstants {

    private var utilities: Utilities? = null

    val requestOptions = RequestOptions()
    private val appSession = AppSession(context)


    /**
     * Sets the image options once per adapter: center-crop at 150x150, with the placeholder
     * drawable for both loading and error states.
     */
    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(com.bridetix.R.drawable.placeholder_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        val v: View = LayoutInflater.from(parent.context).inflate(
                com.bridetix.R.layout.package_list3,
                parent,
                false
            )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Values are set as stored, with none of the "Sold By"/"Category" labels or the currency
        // prefix.
        holder.shopName.text = dataBasketList[position].shopName

        holder.productName.text = dataBasketList[position].productName
        holder.category.text = dataBasketList[position].category
        holder.quantity.text = dataBasketList[position].qty
        holder.productPrice.text = dataBasketList[position].price
        holder.totalPrice.text = dataBasketList[position].subTotal

    }

    override fun getItemCount(): Int {
        // Reads the list live, so after adding or removing items the adapter must be notified
        // before the RecyclerView asks again.
        return dataBasketList.size
    }

    /**
     * Caches the six TextViews so scrolling reuses them without repeated findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productName: TextView = itemView.findViewById(R.id.product_name)
        var category: TextView = itemView.findViewById(R.id.category)
        var quantity: TextView = itemView.findViewById(R.id.quantity)
        var productPrice: TextView = itemView.findViewById(R.id.product_price)
        var totalPrice: TextView = itemView.findViewById(R.id.total_price)
        var shopName: TextView = itemView.findViewById(R.id.shop_name)

    }
}
