/*
 * Binds a list of category entries to rows, each showing the category name and its image loaded
 * through Glide. RecyclerView sizes the list with getItemCount, inflates rows in
 * onCreateViewHolder and fills them in onBindViewHolder. Taps are reported back through the
 * callback by position, and the Glide options set up once in init are shared by every bind.
 */
package com.bridetix.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * Shows one category per row, name plus image. dataCategory must be set before the list is measured,
 * because getItemCount and onBindViewHolder unwrap it with !! and throw if it is null.
 */
class ShopTagAdapter(
    private val context: Context,
    private val onItemClickCallback: OnItemClickListener.OnItemClickCallback,
    private var dataCategory: ArrayList<ProductDTO.Datum>?
) : RecyclerView.Adapter<ShopTagAdapter.ViewHolder>(), AppConstants {

    private var utilities: Utilities? = null
    val requestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    /**
     * Sets up once the options used by every row: the placeholder drawable shows while an image
     * loads and also replaces it if loading fails, so a recycled row does not keep showing the
     * previous category's picture.
     */
    init {
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_tag_list_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener carrying this position is set on each bind, replacing the one from the
        // row's previous bind, so a tap reports the position the row now shows.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))

        Log.e("check_res_0", "vgbhn " + dataCategory!!.get(position).categoryName)
        Log.e("check_res_1", "tgyhu " + dataCategory!!.get(position).categoryImage)

        holder.tvShopName.text = dataCategory!!.get(position).categoryName

        Glide.with(context)
                .setDefaultRequestOptions(requestOptions)
                .load(dataCategory!!.get(position).categoryImage)
                .into(holder.ivShop)
    }

    override fun getItemCount(): Int {
        return dataCategory!!.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvShopName: TextView = itemView.findViewById(R.id.news_title_textView)
        var ivShop: ImageView = itemView.findViewById(R.id.imageView)

    }
}
