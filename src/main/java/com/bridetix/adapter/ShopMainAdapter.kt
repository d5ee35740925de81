/*
 * Drives a RecyclerView of exactly ten list_item_shop_category rows, regardless of any data.
 * getItemCount returns a constant, and binding only attaches the click listener. The view holder
 * looks up a title, a description and an image view, but nothing writes to them here, so each row
 * shows only what the layout itself contains. Taps report positions 0 through 9 to the supplied
 * callback.
 */
package com.bridetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

class ShopMainAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback) : RecyclerView.Adapter<ShopMainAdapter.ViewHolder>(),
    AppConstants {
    private var utilities: Utilities? = null
    val requestOptions: RequestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    init {
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_shop_category, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The per-bind listener means a recycled holder reports its new position rather than the
        // one it held before.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))
    }

    override fun getItemCount(): Int {
        return 10
    }

    /**
     * The lookups run once when the holder is created. A cast throws if the layout is missing one
     * of these ids.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView? = itemView.findViewById<View>(R.id.news_title_textView) as TextView
        var ivShop: ImageView? = itemView.findViewById<View>(R.id.imageView) as ImageView
        var tvDescription: TextView? = itemView.findViewById<View>(R.id.descriptionTextView) as TextView
    }
}
