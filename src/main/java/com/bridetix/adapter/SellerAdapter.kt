/*
 * Lists sellers as item_seller_tag_list rows, each showing a name, description and image taken
 * from a ProductDTO.Datum. Rows are inflated in onCreateViewHolder, their views are found once in
 * ViewHolder, and they are filled per position in onBindViewHolder. That method also passes taps,
 * with the position, to the supplied callback.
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

class SellerAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback, private var dataSeller: ArrayList<ProductDTO.Datum>): RecyclerView.Adapter<SellerAdapter.ViewHolder>(),
        AppConstants {
    val requestOptions = RequestOptions()
    private var utilities: Utilities? = null

    private val appSession: AppSession

    init {
        // Unlike ReviewAdapter, no crop or fixed size is set; the same placeholder covers both
        // loading and failure.
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
        appSession = AppSession(context)
    }
    inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        var tvDescription: TextView?
        var tvTitle: TextView?
        var ivSeller: ImageView?
        init {
            // The layout must hold these ids with these view types, or the cast throws when a row
            // is created.
            tvTitle = itemView.findViewById<View>(R.id.news_title_textView) as TextView
            tvDescription = itemView.findViewById<View>(R.id.descriptionTextView) as TextView
            ivSeller = itemView.findViewById<View>(R.id.imageView) as ImageView
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_seller_tag_list, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))
        // Logs the entry's name, description and image at error level on every bind, before the
        // views are filled.
        Log.e("list_s_0","vbghy "+dataSeller[position].name)
        Log.e("list_s_1","vbghy "+dataSeller[position].description)
        Log.e("list_s_2","vbghy "+dataSeller[position].image)
        holder.tvTitle!!.setText(dataSeller[position].name)
        holder.tvDescription!!.setText(dataSeller[position].description)

        // The image value goes to Glide unchanged; loading into a recycled ImageView replaces its
        // earlier request.
        Glide.with(context).setDefaultRequestOptions(requestOptions)
                .load(dataSeller[position].image)
                .into(holder.ivSeller!!)

    }

    /**
     * Counts the constructor's list; later changes to it show only after a notify call.
     */
    override fun getItemCount(): Int {
        return dataSeller.size
    }
}
