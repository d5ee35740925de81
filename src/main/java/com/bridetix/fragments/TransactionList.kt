/*
 * Fetches the signed-in user's transactions from the server and lists them in a vertical
 * RecyclerView; tapping a row opens TransactionDetails for that row's order id. onViewCreated sets
 * up the session and utilities, then the toolbar and layout manager, and finally starts the
 * request. callTransactionApi checks for a network connection, blocks the screen with a loader,
 * and sends the request with Retrofit. In its callbacks, a "success" result with a non-empty list
 * attaches the adapter; any other result or failure shows a dialog. dataTransactionList is shared
 * between the response handler and the click callback, which indexes it by adapter position.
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
import com.bridetix.adapter.TransactionListAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.RvListBinding
import com.bridetix.dto.TransactionDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TransactionList : BaseFragment(), AppConstants {
    /**
     * Assigned in onViewCreated; callTransactionApi reads it, so it must not run before then.
     */
    private lateinit var utilities: Utilities
    private var rvListBinding: RvListBinding? = null
    private var appSession: AppSession? = null
    /**
     * The response handler gives this same list to the adapter, so a row position in the click
     * callback points to the matching entry.
     */
    private var dataTransactionList : ArrayList<TransactionDTO.Datum>? = null
    private var transactionListAdapter : TransactionListAdapter? = null
    private lateinit var linearLayoutManager : LinearLayoutManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)
        return rvListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! requires the fragment to be attached when the view is created.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        Utilities.hideKeyboard(view)
        initToolBar()
        initView()
        // initView runs first so the layout manager is in place before the adapter arrives from
        // the response.
        callTransactionApi()

    }

    /**
     * Given to TransactionListAdapter; it reads the tapped entry's orderId, which must be
     * non-null, and passes it to TransactionDetails under PN_TRANSACTION_ID.
     */
    var onItemClickCallback: OnItemClickListener.OnItemClickCallback =
            object : OnItemClickListener.OnItemClickCallback {
                override fun onItemClicked(view: View, position: Int) {
                    val transactionDetails = TransactionDetails()
                    val bundle = Bundle()
                    bundle.putString(AppConstants.PN_TRANSACTION_ID, dataTransactionList!![position].orderId!!)

                    transactionDetails.arguments = bundle
                    replaceFragmentWithBack(R.id.container_home, transactionDetails, "TransactionDetails", "TransactionList")
                }
            }


    private fun initView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.VERTICAL

        if (rvListBinding != null) {
            if (rvListBinding!!.rvOrder != null) {
                rvListBinding!!.rvOrder.layoutManager = linearLayoutManager
            }
        }
    }

    private fun initToolBar() {
        // Back pops this fragment and makes the host's bottom navigation visible again.
        rvListBinding!!.toolbar.setNavigationOnClickListener { (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }
        rvListBinding!!.toolbarTitle.text = resources.getString(R.string.transaction_list)
        rvListBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    private fun callTransactionApi() {
        // Offline: shows the network error and returns without a request or loader.
        if (!utilities.isNetworkAvailable) {
            utilities.dialogOK(context!!, "", resources.getString(R.string.network_error), getString(R.string.ok), false)
            return
        }
        val progressDialog = ProgressDialog.show(context!!, null, null)
        progressDialog.setContentView(R.layout.progress_loader)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable; each callback dismisses it first, on success and on failure alike.
        progressDialog.setCancelable(false)

        val params = HashMap<String, String>()
        params["code"] = AppConstants.APP_TOKEN
        // Requires a signed-in session; the !! chain throws before the request if user, data or
        // userId is null.
        params["user_id"] = appSession!!.user!!.data!!.userId!!
        Log.e("tra_list_0", "sdfrv " + params["user_id"])

        APIClient.getClient().callTransactionList(params).enqueue(object : Callback<TransactionDTO> {
            override fun onResponse(call: Call<TransactionDTO?>, response: Response<TransactionDTO>) {
                Log.e("req_list_e", "bnhu " + response.body())
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // For a non-2xx status, nothing further happens after the loader closes.
                if (response.isSuccessful) {
                    Log.e("success_1", "bnhu " + response.body()?.result)
                    try {
                        // Compared ignoring case, so "Success" or "SUCCESS" also counts as
                        // success.
                        if ("success".equals(response.body()!!.result, ignoreCase = true)) {
                            dataTransactionList = response.body()!!.data!!
                            // An empty list leaves the RecyclerView with no adapter, so the screen
                            // stays blank.
                            if(dataTransactionList!!.size > 0){
                                transactionListAdapter = TransactionListAdapter(requireContext(),onItemClickCallback,dataTransactionList!!)
                                if (rvListBinding != null) {
                                    if (rvListBinding!!.rvOrder != null) {
                                        rvListBinding!!.rvOrder.adapter = transactionListAdapter
                                    }
                                }
                            }
                        } else {
                            // A result other than success shows the server's message in an OK
                            // dialog.
                            utilities.dialogOK(
                                context!!,
                                "",
                                response.body()!!.message.toString() + "",
                                getContext()!!.getString(R.string.ok),
                                false
                            )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<TransactionDTO?>, t: Throwable) {
                Log.e("req_list_e", "bnhu " + t.toString())
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // After the loader closes, the error dialog is skipped if the fragment is no
                // longer attached, because context!! would throw.
                if (!isAdded) return
                utilities.dialogOK(
                    context!!,
                    "",
                    context!!.resources.getString(R.string.server_error),
                    context!!.resources.getString(R.string.ok),
                    false
                )
            }
        })


    }

    override fun onResume() {
        super.onResume()
        // Re-applies the listener, title and icon on every resume; on first display this repeats
        // the call already made in onViewCreated.
        initToolBar()
    }


}
