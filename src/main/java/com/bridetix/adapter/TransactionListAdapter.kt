/*
 * Fills one row per order with the shipping name, payment type, delivery status, order id and a
 * currency-prefixed total, all read from dataTransactionList by position. RecyclerView sizes the
 * list from that list, inflates rows in onCreateViewHolder and fills them in onBindViewHolder.
 * Taps on the details label are passed to the callback with the row's position.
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
import com.bridetix.dto.TransactionDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import java.util.ArrayList

/**
 * Lists orders from dataTransactionList. Only the "view details" label is clickable, not the whole row.
 */
class TransactionListAdapter(
    private val context: Context,
    private val onItemClickCallback: OnItemClickListener.OnItemClickCallback,
    private var dataTransactionList: ArrayList<TransactionDTO.Datum>
) : RecyclerView.Adapter<TransactionListAdapter.ViewHolder>(), AppConstants {

    private var utilities: Utilities? = null
    val requestOptions = RequestOptions()
    private val appSession: AppSession = AppSession(context)

    init {
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_list_adapter, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set again on every bind, so after recycling the label reports the position of the order
        // the row now shows.
        holder.tvViewDetails.setOnClickListener(OnItemClickListener(position, onItemClickCallback))

        holder.tvFirstname.text = dataTransactionList[position].shipping_first_name
        holder.tvLastname.text = dataTransactionList[position].shipping_last_name
        holder.tvPaymentMethod.text = dataTransactionList[position].payment_type
        // The currency comes from the session, not from the order, and is joined to the amount
        // with a space: a currency of "$" and a sub_total_amount of 250.00 show as "$ 250.00".
        holder.tvTotalAmount.text = appSession.currency + " " + dataTransactionList[position].sub_total_amount
        holder.tvStatus.text = dataTransactionList[position].deliveryStatus
        holder.tvTransactionNo.text = dataTransactionList[position].orderId
    }

    /**
     * The constructor keeps a reference to the caller's list rather than a copy. This count
     * follows that list, but changes to it appear on screen only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return dataTransactionList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvTransactionNo: TextView = itemView.findViewById(R.id.transaction_no_value_text_view)
        var tvFirstname: TextView = itemView.findViewById(R.id.tv_firstname)
        var tvLastname: TextView = itemView.findViewById(R.id.tv_lastname)
        var tvPaymentMethod: TextView = itemView.findViewById(R.id.tv_payment_method)
        var tvTotalAmount: TextView = itemView.findViewById(R.id.totalAmountValueTextView)
        var tvStatus: TextView = itemView.findViewById(R.id.tv_status)
        var tvViewDetails: TextView = itemView.findViewById(R.id.viewDetailTitleTextView)
    }
}
