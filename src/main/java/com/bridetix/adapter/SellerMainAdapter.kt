/*
 * Feeds a RecyclerView with seller rows. Each row inflates list_item_seller, shows a product
 * Datum's name and description, and loads its image through Glide using the placeholder options
 * set once in init. Taps are wrapped in an OnItemClickListener that carries the bound position and
 * are forwarded to the callback the host passes in. The list reference is nullable but is
 * dereferenced with !! when binding and counting, so it must be non-null before the RecyclerView
 * asks for rows.
 */
package com.bridetix.adapter

import android.content.Context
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

class SellerMainAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback, private var dataSeller: ArrayList<ProductDTO.Datum>?)  : RecyclerView.Adapter<SellerMainAdapter.ViewHolder>(),
    AppConstants {
    private var utilities: Utilities? = null
    val requestOptions: RequestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    init {
        // The same drawable is shown while the image loads and also when the load fails.
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_seller, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // A fresh listener is attached on every bind because recycled holders would otherwise keep
        // reporting the position of the row they showed before.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))
        holder.tvTitle!!.text = dataSeller!![position].name
        holder.tvDescription!!.text = dataSeller!![position].description
        Glide.with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(dataSeller!![position].image)
            .into(holder.ivSeller!!)
    }

    override fun getItemCount(): Int {
        return dataSeller!!.size
    }

    /**
     * Views are looked up once per holder. A cast throws if the layout lacks the id, since
     * findViewById would then give null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDescription: TextView? = itemView.findViewById<View>(R.id.descriptionTextView) as TextView
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.news_title_textView) as TextView
        var ivSeller: ImageView? = itemView.findViewById<View>(R.id.imageView) as ImageView

    }
}
