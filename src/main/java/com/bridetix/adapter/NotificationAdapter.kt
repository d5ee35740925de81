/*
 * Inflates list_item_notification rows for a RecyclerView and attaches a click listener that
 * reports each row's position through onItemClickCallback. No data list is held, so the number of
 * rows comes only from getItemCount.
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

class NotificationAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>(),AppConstants {
    private var utilities: Utilities? = null
    val requestOptions = RequestOptions()
    private val appSession = AppSession(context)

    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    /**
     * Finds the date, message and image views once per holder; a missing id makes the cast throw
     * when the holder is created.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView? = itemView.findViewById<View>(R.id.dateTextView) as TextView
        var tvMessage: TextView? = itemView.findViewById<View>(R.id.messageTextView) as TextView
        var ivNotification: ImageView? = itemView.findViewById<View>(R.id.notiImageView) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_notification, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is fixed into the listener when the row is bound, and the same callback
        // instance serves every row.
        holder.itemView.setOnClickListener(OnItemClickListener(position,onItemClickCallback))
    }

    override fun getItemCount(): Int {
        return 10
    }
}
