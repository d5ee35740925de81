/*
 * Renders favourite products as rows with a title, a discounted price, a struck-through original
 * price, a star rating with a review summary, and a Glide thumbnail. All values are read from
 * dataFavouriteList by position on each bind. The currency prefix comes from an AppSession built
 * from the given context.
 */
package com.bridetix.adapter

import android.content.Context
import android.graphics.Paint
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

import java.util.ArrayList

/**
 * Shows favourite products from dataFavouriteList; a tap anywhere on the row reports its position
 * through onItemClickCallback.
 */
class FavouriteAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback,  private var dataFavouriteList:ArrayList<ProductDTO.Datum>) : RecyclerView.Adapter<FavouriteAdapter.ViewHolder>(),AppConstants {
    private var utilities: Utilities? = null
    /**
     * Configured once in init so every thumbnail uses a 150 by 150 center crop and shows the
     * placeholder drawable both while loading and on error.
     */
    val requestOptions = RequestOptions()
    private val appSession = AppSession(context)

    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvActualPrice: TextView? = itemView.findViewById<View>(R.id.priceTextView) as TextView
        var tvPreviousPrice: TextView? = itemView.findViewById<View>(R.id.originalPriceTextView) as TextView
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.newsTitleTextView) as TextView
        var ivProduct: ImageView? = itemView.findViewById<View>(R.id.imageView) as ImageView
        var tvRating: TextView? = itemView.findViewById<View>(R.id.ratingBarTextView) as TextView
        var rateBar: RatingBar? = itemView.findViewById<View>(R.id.ratingBar) as RatingBar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_product, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener keeps the position current at bind time, so a row must be rebound after the
        // list shifts for its tap to report the right index.
        holder.itemView.setOnClickListener(OnItemClickListener(position,onItemClickCallback))
        holder.tvTitle!!.text=dataFavouriteList[position].productName
        // discountPrice is shown as the current price and productPrice as the previous one, each
        // written as the currency, a space and the value, such as "USD 80".
        holder.tvActualPrice!!.text="${appSession.currency} ${dataFavouriteList[position].discountPrice}"
        holder.tvPreviousPrice!!.text="${appSession.currency} ${dataFavouriteList[position].productPrice}"
        // OR-ing the flag keeps any existing paint flags, and setting it again on a recycled
        // holder changes nothing.
        holder.tvPreviousPrice!!.paintFlags=holder.tvPreviousPrice!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // rating is text here; a null rating throws at !! and a non-numeric one throws on toFloat,
        // so the bind fails for that row.
        holder.rateBar!!.rating=dataFavouriteList[position].rating!!.toFloat()
        // For rating "4.5" and reviewCount 12 this reads "4.5 rating (12 Reviews)".
        holder.tvRating!!.text=dataFavouriteList[position].rating+" rating ("+dataFavouriteList[position].reviewCount+" Reviews)"
        Glide.with(context).setDefaultRequestOptions(requestOptions).load(dataFavouriteList[position].productImage).into(holder.ivProduct!!)
    }

    override fun getItemCount(): Int {
        return dataFavouriteList.size
    }
}
