/*
 * Shows the reviews for one product as a vertical list. The product id is read from the fragment
 * arguments in onCreate, and the binding is inflated in onCreateView. onViewCreated then sets up
 * the toolbar and layout manager before it starts a single Retrofit request. The request's
 * callback closes a blocking loader and attaches a ReviewAdapter only when the server reports
 * success with a non-empty list. In other cases it shows a dialog with the server's message or a
 * generic error. onResume applies the toolbar setup again each time the fragment comes back to the
 * foreground.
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
import com.bridetix.adapter.ReviewAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.RvListBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The binding, layout manager, adapter and list are nullable fields filled in order by
 * onCreateView, onViewCreated and the API callback, so later steps dereference them with !! on the
 * assumption that the earlier steps have already run.
 */
class RatingList : BaseFragment(), AppConstants {

    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    private var rvListBinding: RvListBinding? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var reviewAdapter: ReviewAdapter? = null
    private var dataReviewList: ArrayList<ProductDTO.Datum>? = null
    /**
     * Stays an empty string when the arguments carry no product id, and is then sent as an empty
     * product_id value.
     */
    private var productId = ""
    private var type = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must map to a non-null string, because a key that is present but holds null
        // makes the !! below throw.
        if (arguments != null && arguments!!.containsKey(AppConstants.PN_PRODUCT_ID)) {
            productId = arguments!!.getString(AppConstants.PN_PRODUCT_ID)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)
        return rvListBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // context!! holds here because onViewCreated only runs while the fragment is attached.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        Utilities.hideKeyboard(view)
        // The layout manager is in place before the request starts, so the adapter attached later
        // from the callback can lay out at once.
        initToolBar()
        initView()

        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // the ratings again.
        callRatingListApi()

    }


    private fun initView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager!!.orientation = RecyclerView.VERTICAL
        if (rvListBinding != null) {
            // rvOrder is read with a safe call, so a layout without that view simply gets no
            // layout manager.
            rvListBinding!!.rvOrder?.layoutManager = linearLayoutManager
        }
    }


    private fun initToolBar() {

        rvListBinding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                (requireContext() as HomeActivity).popFragment()
            }
        })

        rvListBinding!!.toolbarTitle.text = resources.getString(R.string.rating_list)

        rvListBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }


    private fun callRatingListApi() {
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A non-cancelable loader cannot be dismissed by the user, so only onResponse or
            // onFailure closes it.
            progressDialog.setCancelable(false)

            val params: MutableMap<String, String> = HashMap()
            params["code"] = AppConstants.APP_TOKEN
            params["product_id"] = productId
            // The app token is left out of the log
            Log.e("check_det_0", "vfgbh " + params.filterKeys { it != "code" })



            APIClient.getClient().callRatingList(params).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(call: Call<ProductDTO>, response: Response<ProductDTO>) {
                    Log.e("req_list_e", "bnhu " + response.body().toString())

                    // The loader is closed before the HTTP status is checked, so it goes away for
                    // error codes as well as for success.
                    if (null != progressDialog) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }

                    // For a non-2xx status nothing is shown after the loader closes, and the list
                    // stays as it was.
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        // A null body or null data makes a !! below throw, and that exception is
                        // caught here and only printed.
                        try {
                            // The comparison ignores case, so "Success" or "SUCCESS" count too,
                            // and any other result shows the server's message instead.
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                dataReviewList = response.body()!!.data!!

                                Log.e("list_size", "vbghy " + dataReviewList!!.size)

                                // An empty list sets no adapter, so on a first load the screen
                                // stays blank and no dialog is shown.
                                if (dataReviewList!!.size > 0) {
                                    reviewAdapter = ReviewAdapter(requireContext(), onItemClickCallback, dataReviewList!!)
                                    if (rvListBinding != null) {
                                        rvListBinding!!.rvOrder?.adapter = reviewAdapter
                                    }
                                }
                            } else {
                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    Log.e("req_list_e", "bnhu $t")
                    if (null != progressDialog) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                    // Stops before context!! is used if the fragment was detached while the
                    // request was in flight.
                    if (!isAdded) return

                    utilities!!.dialogOK(
                        context!!,
                        "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok),
                        false
                    )
                }
            })
        }
    }


    /**
     * Passed to every ReviewAdapter this fragment creates, so tapping a review does nothing.
     */
    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {
        override fun onItemClicked(view: View, position: Int) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Sets the back listener, title and icon again on each resume, on top of the setup already
        // done in onViewCreated.
        initToolBar()
    }
}
