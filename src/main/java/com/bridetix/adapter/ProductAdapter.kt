/*
 * Shows products in a RecyclerView, one list_item_product row per entry of the list given to the
 * constructor. ViewHolder finds each row's views once, and onBindViewHolder fills them from the
 * entry at that position. Prices are prefixed with the currency from AppSession, and pictures load
 * through Glide with shared placeholder settings. A tap on a row goes, with its position, to the
 * supplied callback.
 */
package com.bridetix.adapter

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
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

class ProductAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback, private var dataProductList: ArrayList<ProductDTO.Datum>): RecyclerView.Adapter<ProductAdapter.ViewHolder>(),
        AppConstants {
    /**
     * Shared by every image load in this adapter; init sets one placeholder drawable for both
     * loading and failure.
     */
    val requestOptions = RequestOptions()
    private var utilities: Utilities? = null

    private val appSession: AppSession

    init {
        // The return values are dropped, so these settings take effect only by changing
        // requestOptions itself.
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
        appSession = AppSession(context)
    }
    inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        var tvActualPrice: TextView?
        var tvPreviousPrice: TextView?
        var tvTitle: TextView?
        var ivProduct: ImageView?
        var tvRating: TextView?
        var rateBar : RatingBar?
        init {
            // Each id must exist in list_item_product with the cast view type, or the cast throws
            // when a row is created.
            tvTitle = itemView.findViewById<View>(R.id.newsTitleTextView) as TextView
            tvActualPrice = itemView.findViewById<View>(R.id.priceTextView) as TextView
            tvPreviousPrice = itemView.findViewById<View>(R.id.originalPriceTextView) as TextView
            ivProduct = itemView.findViewById<View>(R.id.imageView) as ImageView
            tvRating = itemView.findViewById<View>(R.id.ratingBarTextView) as TextView
            rateBar = itemView.findViewById<View>(R.id.ratingBar) as RatingBar

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_product, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener is built on every bind with this bind's position, replacing any listener
        // left from the row's earlier use.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))

        holder.tvTitle!!.setText(dataProductList[position].productName)
        Log.e("check_dis_0","bhnjm "+dataProductList[position].discountPrice)
        // The discount price is shown as the current price, so currency C and discountPrice P read
        // "C P"; productPrice is formatted the same way below.
        holder.tvActualPrice!!.setText("${appSession.currency} ${dataProductList[position].discountPrice}")
        holder.tvPreviousPrice!!.setText("${appSession.currency} ${dataProductList[position].productPrice}")
        // strike through the original price
        holder.tvPreviousPrice!!.paintFlags = holder.tvActualPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // rating must be non-null here, or this throws; the label below shows it as "R rating (N
        // Reviews)", with N taken from reviewCount.
        holder.rateBar!!.rating =  dataProductList[position].rating!!.toFloat()
        holder.tvRating!!.setText("${dataProductList[position].rating} rating (${dataProductList[position].reviewCount} Reviews)")


        // Loading into a recycled ImageView replaces whatever request it still had from an earlier
        // row.
        Glide.with(context).setDefaultRequestOptions(requestOptions)
                .load(dataProductList[position].productImage)
                .into(holder.ivProduct!!)


    }

    /**
     * Counts the list passed in; a caller that changes that list must notify the adapter before
     * rows update.
     */
    override fun getItemCount(): Int {
        return dataProductList.size
    }
}
