/*
 * Lists shipping methods in a RecyclerView. Each row from item_shipping_method shows the Datum's
 * price, shipping_type and days strings in three text views. Taps on a row go through
 * OnItemClickListener with that row's position to the callback the caller supplies, which can then
 * index the same list. The list is non-null and its size is the row count, so an empty list yields
 * zero rows.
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

class ShippingAdapter(private val context: Context, private val onItemClickCallbackShipping: OnItemClickListener.OnItemClickCallback, private var shippingData: ArrayList<ProductDTO.Datum>) : RecyclerView.Adapter<ShippingAdapter.ViewHolder>(),
    AppConstants {
    private var utilities: Utilities? = null
    val requestOptions: RequestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    init {
        // Images are cropped to fill the target and decoded at most 150 by 150 pixels, with the
        // placeholder shown while loading and on error.
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_shipping_method, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is rebuilt on each bind so a recycled holder reports its current position,
        // not an earlier one.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallbackShipping))
        // The strings are shown exactly as stored in the Datum, with no currency or unit
        // formatting applied here.
        holder.price!!.text = shippingData[position].price
        holder.shippingType!!.text = shippingData[position].shipping_type
        holder.days!!.text = shippingData[position].days
    }

    override fun getItemCount(): Int {
        return shippingData.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var price: TextView? = itemView.findViewById<View>(R.id.cashTextView) as TextView
        var shippingType: TextView? = itemView.findViewById<View>(R.id.typeTextView) as TextView
        var days: TextView? = itemView.findViewById<View>(R.id.daysTextView) as TextView

    }
}
