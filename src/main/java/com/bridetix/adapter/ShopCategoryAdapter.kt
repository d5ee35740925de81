/*
 * Shows shop categories as tiles in a RecyclerView. Each item_shop_tag_list row gets the Datum's
 * categoryName, its categoryImage loaded through Glide with the placeholder options from init, and
 * a randomly chosen background colour. Row taps reach the supplied callback through
 * OnItemClickListener with the bound position. The category list is fixed when the adapter is
 * constructed, and its size is the row count.
 */
package com.bridetix.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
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

import kotlin.random.Random

class ShopCategoryAdapter(private val context: Context, private val onItemClickCallback: OnItemClickListener.OnItemClickCallback, private val dataCategory: ArrayList<ProductDTO.Datum>) : RecyclerView.Adapter<ShopCategoryAdapter.ViewHolder>(),
    AppConstants {
    private var utilities: Utilities? = null
    val requestOptions: RequestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    init {
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_shop_tag_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The listener is created per bind so the reported position follows the row the holder is
        // showing now.
        holder.itemView.setOnClickListener(OnItemClickListener(position, onItemClickCallback))
        holder.tvShopName!!.text = dataCategory[position].categoryName
        Glide.with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(dataCategory[position].categoryImage)
            .into(holder.ivShop!!)
        // Opaque random background colour for each tile
        val red = Random.nextInt(256)
        val green = Random.nextInt(256)
        val blue = Random.nextInt(256)
        // Alpha 255 keeps the colour opaque. Each channel falls in 0..255 because nextInt(256)
        // excludes 256. For example, 12, 200 and 87 give #FF0CC857.
        val color = Color.argb(255, red, green, blue)
        // The colour is drawn again on every bind, so a tile that scrolls away and back, or is
        // rebound, usually gets a different colour.
        holder.rlRandom!!.setBackgroundColor(color)
    }

    override fun getItemCount(): Int {
        return dataCategory.size
    }

    /**
     * The casts run once per holder and throw if the layout lacks an id, because findViewById
     * would return null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvShopName: TextView? = itemView.findViewById<View>(R.id.shopTagNameTextView) as TextView
        var ivShop: ImageView? = itemView.findViewById<View>(R.id.imageView7) as ImageView
        var rlRandom: RelativeLayout? = itemView.findViewById<View>(R.id.rl_random) as RelativeLayout

    }
}
