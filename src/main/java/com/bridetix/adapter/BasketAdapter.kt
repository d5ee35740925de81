/*
 * Binds basket products from dataBasketList to RecyclerView rows, showing the name, the unit price
 * and subtotal prefixed by the session currency, the quantity, and a Glide thumbnail. Each row's
 * delete, plus and minus icons report the row's position through three separate callbacks. The
 * caller decides what each tap does, and it must notify the adapter after changing the list it
 * passed in.
 */
package com.bridetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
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

class BasketAdapter(private val context: Context, private val onItemClickCallbackDelete: OnItemClickListener.OnItemClickCallback, private val onItemClickCallbackPlus : OnItemClickListener.OnItemClickCallback, private val onItemClickCallbackMinus : OnItemClickListener.OnItemClickCallback,private var dataBasketList:ArrayList<ProductDTO.Datum>) : RecyclerView.Adapter<BasketAdapter.ViewHolder>(),AppConstants {
    private var utilities: Utilities? = null
    /**
     * Shared by every row's image load: a 150 by 150 center crop, with the same placeholder
     * drawable shown while loading and on failure, configured once in init.
     */
    val requestOptions = RequestOptions()
    private val appSession: AppSession? = AppSession(context)

    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    /**
     * Looks up each row view once when the holder is created; a missing id yields null and the
     * cast throws there rather than later in binding.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPrice: TextView? = itemView.findViewById<View>(R.id.priceTextView) as TextView
        var tvSubtotal: TextView? = itemView.findViewById<View>(R.id.subTotalTextView) as TextView
        var tvProductName: TextView? = itemView.findViewById<View>(R.id.basketNameTextView) as TextView
        var tvQuantity: EditText? = itemView.findViewById<View>(R.id.qtyEditText) as EditText
        var ivCartImage: ImageView? = itemView.findViewById<View>(R.id.itemImageView) as ImageView
        var ivPlus: ImageView? = itemView.findViewById<View>(R.id.plusImageView) as ImageView
        var ivMinus:ImageView? = itemView.findViewById<View>(R.id.minusImageView) as ImageView
        var ivDelete:ImageView?=itemView.findViewById<View>(R.id.deleteIconImageView) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_cart, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        
        // Each listener is built with the position at bind time, so rows must be rebound after
        // items are removed or reordered, or taps report stale positions.
        holder.ivDelete!!.setOnClickListener(OnItemClickListener(position, onItemClickCallbackDelete))
        holder.ivPlus!!.setOnClickListener(OnItemClickListener(position, onItemClickCallbackPlus))
        holder.ivMinus!!.setOnClickListener(OnItemClickListener(position, onItemClickCallbackMinus))
        
        holder.tvProductName!!.text = dataBasketList[position].productName
        // Currency and value are joined with one space, so currency "USD" and subTotal "20" give
        // "USD 20"; the price line below uses the same format.
        holder.tvSubtotal!!.text = appSession!!.currency+" " +dataBasketList[position].subTotal
        holder.tvPrice!!.text = appSession!!.currency+" " +dataBasketList[position].price
        holder.tvQuantity!!.setText(dataBasketList[position].qty)
        // Glide applies requestOptions as defaults for this load, and on a recycled holder it
        // replaces the previous row's image.
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(dataBasketList[position].productImage).into(holder.ivCartImage!!)
    }

    override fun getItemCount(): Int {
        return dataBasketList.size
    }
    

}
