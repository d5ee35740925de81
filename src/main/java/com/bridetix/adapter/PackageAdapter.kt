/*
 * Shows a list of PackageDTO entries in a RecyclerView, one package_list row per entry.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up the five TextViews once.
 * onBindViewHolder then copies the entry's product name, category, quantity, price and subtotal at
 * that position into those views. The constructor's list is read directly, so the row count is the
 * list's current size, and changes to the list appear only after the adapter is notified.
 */
package com.bridetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.dto.PackageDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import java.util.ArrayList

class PackageAdapter(
    private val context: Context,
    private val arrayList: ArrayList<PackageDTO>,
    private val onItemClickCallback: OnItemClickListener.OnItemClickCallback
) : RecyclerView.Adapter<PackageAdapter.ViewHolder>(), AppConstants {

    private var utilities: Utilities? = null

    val requestOptions = RequestOptions()
    private val appSession = AppSession(context)


    /**
     * Sets the image options once per adapter: center-crop, resize to 150x150, and use the
     * placeholder drawable both while loading and on error.
     */
    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(com.bridetix.R.drawable.placeholder_image)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The parent is passed so the layout params from the XML apply, and attachToRoot is false
        // because RecyclerView attaches the row itself.
        val v: View = LayoutInflater.from(parent.context).inflate(
                com.bridetix.R.layout.package_list,
                parent,
                false
            )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Each field is shown exactly as stored, with no label, currency or number formatting.
        holder.productName.text = arrayList[position].product_name
        holder.category.text = arrayList[position].category
        holder.quantity.text = arrayList[position].qty
        holder.productPrice.text = arrayList[position].price
        holder.totalPrice.text = arrayList[position].subtotal

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookups run once per holder, so rebinding a recycled row only sets text.
         */
        var productName: TextView = itemView.findViewById(com.bridetix.R.id.product_name)
        var category: TextView = itemView.findViewById(com.bridetix.R.id.category)
        var quantity: TextView = itemView.findViewById(com.bridetix.R.id.quantity)
        var productPrice: TextView = itemView.findViewById(com.bridetix.R.id.product_price)
        var totalPrice: TextView = itemView.findViewById(com.bridetix.R.id.total_price)

    }
}
