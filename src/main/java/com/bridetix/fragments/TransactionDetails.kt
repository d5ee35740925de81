/*
 * Shows the details of one order, whose id comes from the fragment arguments. Once the view exists
 * it fetches the order over Retrofit, fills the header fields, and lists the order's products
 * through PackageAdapter2. Taps on a product, the invoice button or the tracking button each
 * replace this screen with another fragment and add it to the back stack. The fetched order detail
 * and product list are kept in fields so that the click handlers can read them after the response
 * arrives.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.PackageAdapter2
import com.bridetix.api.APIClient
import com.bridetix.databinding.FragmentTransactionDetailsBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionDetails : BaseFragment(), AppConstants, View.OnClickListener {

    private var linearLayoutManager: LinearLayoutManager? = null
    private var transactionList: ArrayList<ProductDTO.Datum.Products>? = null
    private var fragmentTransactionDetailsBinding: FragmentTransactionDetailsBinding? = null
    private var packageAdapter: PackageAdapter2? = null
    private var transactionId: String = ""
    /**
     * Starts as an empty Datum rather than null, so an invoice or tracking tap before the response
     * arrives still gets past the non-null assertion and passes the empty object's pdf_url.
     */
    private var productDTO: ProductDTO.Datum? = ProductDTO.Datum()
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with no order-id key, transactionId stays empty and the request is
        // sent with an empty order_id; if the key is present, its value must be non-null or the
        // assertion throws.
        if (arguments != null) {
            if (requireArguments().containsKey(AppConstants.PN_TRANSACTION_ID)) {
                transactionId = requireArguments().getString(AppConstants.PN_TRANSACTION_ID)!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentTransactionDetailsBinding = DataBindingUtil.inflate<FragmentTransactionDetailsBinding>(
            inflater,
            R.layout.fragment_transaction_details, container, false
        )
        return fragmentTransactionDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The session and utilities must be set before callTransactionDetail, because both the
        // network check and the response callbacks dereference them.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
        callTransactionDetail()
    }

    private fun initView() {
        fragmentTransactionDetailsBinding!!.downloadInvoice.setOnClickListener(this)
        fragmentTransactionDetailsBinding!!.locationTrack.setOnClickListener(this)
        // The layout manager is attached here, before the request, so the adapter set later in
        // onResponse can lay out rows straight away.
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager!!.orientation = RecyclerView.VERTICAL
        fragmentTransactionDetailsBinding!!.transactionOrderList.layoutManager = linearLayoutManager
    }

    private fun initToolBar() {
        fragmentTransactionDetailsBinding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (requireContext() as HomeActivity).popFragment()
            }
        })
        fragmentTransactionDetailsBinding!!.toolbarTitle.text = resources.getString(R.string.transaction_detail__title)
        fragmentTransactionDetailsBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    /**
     * Both buttons pass the same pdf_url under the "pdflink" key, and each target replaces the
     * home container and is added to the back stack.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.downloadInvoice -> {
                val bundle = Bundle()
                val invoice = Invoice()
                bundle.putString("pdflink", productDTO!!.pdf_url)
                invoice.arguments = bundle
                replaceFragmentWithBack(R.id.container_home, invoice, "Invoice", "Transaction Details")
            }
            R.id.location_track -> {
                val bundle = Bundle()
                val trackFragment = TrackFragmentNew()
                bundle.putString("pdflink", productDTO!!.pdf_url)
                trackFragment.arguments = bundle
                replaceFragmentWithBack(R.id.container_home, trackFragment, "Invoice", "TrackFragment")

            }
        }
    }

    private fun callTransactionDetail() {
        // With no network, only the error dialog is shown and no request or progress dialog is
        // created.
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(requireContext(), "", resources.getString(R.string.network_error), context!!.getString(R.string.ok), false)
        } else {
            // The progress dialog cannot be cancelled, so it blocks the screen until one of the
            // two callbacks dismisses it.
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            val map = HashMap<String, String>()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            APIClient
                .getClient()
                .callTransactionDetail(map.apply { put("order_id", transactionId) })
                .enqueue(object : Callback<ProductDTO?> {
                    override fun onResponse(call: Call<ProductDTO?>, response: Response<ProductDTO?>) {
                        // The dialog is dismissed before the isAdded check, so it closes even when
                        // the fragment has already left its activity; returning early then avoids
                        // requireContext throwing on a detached fragment.
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            try {
                                // The result string is matched ignoring case, so "Success" also
                                // counts. Any exception in this block, including a failed non-null
                                // assertion on a missing body, detail or products array, is only
                                // printed: no fields are filled and no dialog is shown.
                                if (response.body()!!.result.equals("success", true)) {
                                    Log.e("check_d_0", "vgbhn " + response.body()!!.result)
                                    Log.e("check_d_1", "vgbhn " + response.body()!!.detail!!)
                                    productDTO = response.body()!!.detail!!
                                    transactionList = response.body()!!.detail!!.productsArray!!
                                    Log.e("check_d_2", "vgbhn " + transactionList.toString())
                                    fragmentTransactionDetailsBinding!!.orderDate.text = productDTO!!.order_date
                                    fragmentTransactionDetailsBinding!!.orderId.text = transactionId
                                    // The shipping cost is always shown as zero, prefixed by the
                                    // session currency.
                                    fragmentTransactionDetailsBinding!!.shippingCost.text = appSession!!.getCurrency() + " " + "0"

                                    // Both the order total and the sub-total rows show
                                    // sub_total_amount; for example, currency "$" and amount "120"
                                    // give "$ 120".
                                    fragmentTransactionDetailsBinding!!.orderTotalAmount.setText(appSession!!.getCurrency() + " " + productDTO!!.sub_total_amount)
                                    fragmentTransactionDetailsBinding!!.items.setText(appSession!!.getCurrency() + " " + productDTO!!.shipping_method_name)
                                    fragmentTransactionDetailsBinding!!.couponDiscount.setText(appSession!!.getCurrency() + " " + productDTO!!.shipping_method_amount)
                                    fragmentTransactionDetailsBinding!!.orderTotal.setText(appSession!!.getCurrency() + " " + productDTO!!.sub_total_amount)
                                    Log.e("check_d_3", "vgbhn " + productDTO!!.shipping_phone)
                                    fragmentTransactionDetailsBinding!!.phone.text = "Phone : " +  productDTO!!.shipping_phone
                                    fragmentTransactionDetailsBinding!!.email.text = "Email : " +  productDTO!!.shippingEmail
                                    fragmentTransactionDetailsBinding!!.address.text = "Address : " + productDTO!!.shippingAddress
                                    // The adapter gets the same list that onItemClickCallback
                                    // indexes, so a clicked row position matches transactionList.
                                    packageAdapter = PackageAdapter2(requireContext(), onItemClickCallback, transactionList!!)
                                    fragmentTransactionDetailsBinding!!.transactionOrderList.adapter = packageAdapter
                                } else {
                                    // A success response whose result is not "success" shows the
                                    // server's own message.
                                    utilities!!.dialogOK(requireContext(), "", response.body()!!.message.toString(), context!!.getString(R.string.ok), false)
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // A non-2xx HTTP status and a transport failure in onFailure both show
                            // the same generic server-error dialog.
                            utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                        }
                    }

                    override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
                        if (!isAdded) return
                        utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                    }
                })
        }
    }

    /**
     * Created when the fragment is constructed, so it already exists when onResponse hands it to
     * the adapter.
     */
    var onItemClickCallback = object : OnItemClickListener.OnItemClickCallback {
        // Products not yet rated open the rating screen; rated ones show a notice
        override fun onItemClicked(view: View, position: Int) {
            // ratingStatus must be exactly "0"; any other value, including null, takes the
            // already-reviewed branch. The product and order ids must be non-null, or the
            // assertions throw.
            if (transactionList!![position].ratingStatus.equals("0", ignoreCase = false)) {
                val bundle = Bundle()
                val rateFragment = RateFragment()
                bundle.putString("product_id", transactionList!![position].productId!!)
                bundle.putString("order_id", transactionList!![position].orderId!!)
                rateFragment.arguments = bundle
                replaceFragmentWithBack(R.id.container_home, rateFragment, "RateFragment", "TransactionDetails")

            } else {
                utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.already_added_review), context!!.resources.getString(R.string.ok), false)
            }
        }
    }
}
