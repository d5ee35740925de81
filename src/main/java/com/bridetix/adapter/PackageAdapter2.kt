/*
 * Shows a list of ProductDTO.Datum.Products in a RecyclerView using package_list2 rows. Each row
 * has the seller, name, category, quantity, unit price, subtotal, product image and a rate button.
 * onBindViewHolder fills the holder's cached views with labelled text and puts the AppSession
 * currency before both prices. It loads the image through Glide with the shared requestOptions and
 * ties the rate button to the bound position through the callback. The list is nullable in its
 * type, but getItemCount and onBindViewHolder both force it non-null, so it must be set before the
 * RecyclerView asks for items.
 */
package com.bridetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import java.util.ArrayList

class PackageAdapter2(
    private val context: Context,
    private val onItemClickCallback: OnItemClickListener.OnItemClickCallback,
    private var transactionList: ArrayList<ProductDTO.Datum.Products>?
) : RecyclerView.Adapter<PackageAdapter2.ViewHolder>(), AppConstants {

    private var utilities: Utilities? = null

    val requestOptions = RequestOptions()
    private val appSession = AppSession(context)


    /**
     * These become Glide's default options for every load below: images are center-cropped to
     * 150x150, and the placeholder drawable shows while loading and when a load fails.
     */
    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(com.bridetix.R.drawable.placeholder_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row comes from package_list2, which must contain every id the ViewHolder looks up,
        // including rateBtn and product_image.
        val v: View = LayoutInflater.from(parent.context).inflate(
                com.bridetix.R.layout.package_list2,
                parent,
                false
            )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener is built on each bind with the position being bound, so a recycled row
        // never keeps the listener of the item it showed before.
        holder.rateButton.setOnClickListener(OnItemClickListener(position, onItemClickCallback))

        holder.shopName.text = "Sold By : " + transactionList!![position].shopName

        holder.productName.text = transactionList!![position].productName
        holder.category.text = "Category : " + transactionList!![position].category
        holder.quantity.text = "Qty :" + transactionList!![position].qty
        // Prices get the session currency and a space, so currency "USD" with price "250" shows
        // "USD 250"; the subtotal uses the same pattern.
        holder.productPrice.text = appSession.currency + " " + transactionList!![position].price
        holder.totalPrice.text = appSession.currency + " " + transactionList!![position].subTotal
        // Glide loads asynchronously into the holder's ImageView, and a new load into the same
        // view replaces any earlier request from a previous binding.
        Glide.with(context).setDefaultRequestOptions(requestOptions)
            .load(transactionList!![position].productImage)
            .into(holder.productImage)


    }

    override fun getItemCount(): Int {
        // Throws if transactionList is still null, so the adapter cannot be attached before a list
        // is supplied.
        return transactionList!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var productName: TextView = itemView.findViewById(R.id.product_name)
        var category: TextView = itemView.findViewById(R.id.category)
        var quantity: TextView = itemView.findViewById(R.id.quantity)
        var productPrice: TextView = itemView.findViewById(R.id.product_price)
        var totalPrice: TextView = itemView.findViewById(R.id.total_price)
        var shopName: TextView = itemView.findViewById(R.id.shop_name)
        var productImage: ImageView = itemView.findViewById(R.id.product_image)
        var rateButton: RelativeLayout = itemView.findViewById(R.id.rateBtn)
    }
}
