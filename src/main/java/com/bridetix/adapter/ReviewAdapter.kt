/*
 * Lists reviews held as ProductDTO.Datum entries in review_list rows, showing each reviewer's
 * name, comment, star rating and profile picture. ViewHolder finds a row's views once,
 * onBindViewHolder fills them for each position, and taps go to the supplied callback with that
 * position.
 */
package com.bridetix.adapter

import android.content.Context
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

class ReviewAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback, private var dataReviewList: ArrayList<ProductDTO.Datum>): RecyclerView.Adapter<ReviewAdapter.ViewHolder>(),
        AppConstants {
    val requestOptions = RequestOptions()
    private var utilities: Utilities? = null

    private val appSession: AppSession

    init {
        // Profile images are fetched at 150 by 150 pixels and cropped to fill that size, with the
        // placeholder shown while loading and on failure.
        requestOptions.centerCrop()
        requestOptions.override(150, 150)


        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
        appSession = AppSession(context)
    }
    inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        var userImage: ImageView?
        var comments: TextView?
        var ratingBar : RatingBar?
        var userName: TextView?


        init {
            // All four ids must exist in review_list with these view types, or creating a row
            // throws.
            userImage = itemView.findViewById<View>(R.id.user_image) as ImageView
            comments = itemView.findViewById<View>(R.id.comments) as TextView
            ratingBar = itemView.findViewById<View>(R.id.ratingBar) as RatingBar
            userName = itemView.findViewById<View>(R.id.user_name) as TextView

        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_list, parent, false);
        return ViewHolder(view);
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A new listener on each bind reports the position of the entry this row now shows.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))

        holder.comments!!.setText(dataReviewList[position].comment)
        holder.userName!!.setText(dataReviewList[position].username)
        // A null rating throws here, so every review entry needs one.
        holder.ratingBar!!.rating =  dataReviewList[position].rating!!.toFloat()
        // Glide.with(context) ties the load to that context; loading into a recycled ImageView
        // drops its earlier request.
        Glide.with(context).setDefaultRequestOptions(requestOptions)
                .load(dataReviewList[position].profileImage)
                .into(holder.userImage!!)

    }

    /**
     * The row count follows the list given to the constructor.
     */
    override fun getItemCount(): Int {
        return dataReviewList.size
    }
}
