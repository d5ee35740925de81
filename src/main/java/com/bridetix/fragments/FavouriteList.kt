/*
 * Shows the signed-in user's favourite products in a two-column grid and opens a product's details
 * when one is tapped. onViewCreated creates the session and utilities helpers, sets up the toolbar
 * and grid, and then starts the favourites request. The helpers have to exist first because the
 * request dereferences them with !!. The asynchronous response stores the products in
 * dataBasketList and hands that same list to FavouriteAdapter, so the click callback can index it
 * by adapter position.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.FavouriteAdapter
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

class FavouriteList : BaseFragment(), AppConstants {

    private var rvListBinding: RvListBinding? = null

    private var appSession: AppSession? = null
    private var utilities: Utilities? = null

    /**
     * Null until a successful response arrives; the adapter and onItemClickCallback share this
     * list, so positions line up.
     */
    private var dataBasketList: ArrayList<ProductDTO.Datum>? = null
    private var productAdapter: FavouriteAdapter? = null
    private var gridLayoutManager: GridLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)
        return rvListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())

        Utilities.hideKeyboard(view)

        initToolBar()
        initView()
        callFavouriteListApi()
    }

    private fun initView() {
        // Two spans in a vertical layout give the two-column grid; no adapter is attached until
        // data arrives.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager?.orientation = RecyclerView.VERTICAL
        rvListBinding?.rvOrder?.layoutManager = gridLayoutManager
    }

    private fun initToolBar() {
        rvListBinding!!.apply {
            // Back navigation pops this fragment and shows the bottom navigation again; the
            // context casts mean the fragment must be hosted by HomeActivity.
            toolbar.setNavigationOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    (requireContext() as HomeActivity).popFragment()
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
                }
            })
            toolbarTitle.text = resources.getString(R.string.favourite_list)
            toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
        }
    }

    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {
        override fun onItemClicked(view: View, position: Int) {
            val bundle = Bundle()
            val details = ProductDetails()
            // The tapped position indexes dataBasketList directly, and a null product id throws
            // here; ProductDetails receives the id through its arguments.
            bundle.putString(AppConstants.PN_PRODUCT_ID, dataBasketList!![position].productId!!)
            details.arguments = bundle
            replaceFragmentWithBack(R.id.container_home, details, "ProductDetails", "FavouriteList")
        }
    }

    private fun callFavouriteListApi() {
        // With no network, only an OK dialog appears; no spinner or request is started.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(requireContext(), "", resources.getString(R.string.network_error), resources.getString(R.string.ok), false)
        } else {
            // The spinner cannot be cancelled, so it stays until onResponse or onFailure dismisses
            // it; context!! requires the fragment to be attached.
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            val map = java.util.HashMap<String, String>()
            map.put("code", AppConstants.APP_TOKEN)
            // The request is keyed by the stored user's id, and every link of that chain must be
            // non-null.
            map.put("user_id", appSession!!.user!!.data!!.userId!!)

            val call = APIClient.getClient().callFavouriteListApi(map)

            call.enqueue(object : Callback<ProductDTO?> {
                override fun onResponse(call: Call<ProductDTO?>, response: Response<ProductDTO?>) {
                    Log.e("req_list_e" ,"bnhu "+response.body().toString())
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // A non-2xx response only dismisses the spinner; no dialog or list update
                    // follows.
                    if (response.isSuccessful) {
                        Log.e("success_1" ,"bnhu "+response.body()?.result)
                        // Any exception while reading the body, such as a null body or null data,
                        // is only printed.
                        try {
                            if (response.body()!!.result.equals("success", true)) {
                                dataBasketList = response.body()!!.data!!
                                Log.e("list_size" ,"vbghy "+dataBasketList!!.size)
                                // An empty list leaves the grid without an adapter, so nothing is
                                // shown and no message appears.
                                if (dataBasketList!!.size > 0) {
                                    productAdapter = FavouriteAdapter(requireContext(), onItemClickCallback, dataBasketList!!)
                                    rvListBinding?.rvOrder?.adapter = productAdapter
                                }
                            } else {
                                // A result other than "success", compared ignoring case, shows the
                                // body's message in an OK dialog.
                                utilities!!.dialogOK(requireContext(), "", response.body()!!.message.toString(), context!!.getString(R.string.ok), false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e" ,"bnhu "+t.toString())
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // A fragment already detached when the call fails has no context for the dialog.
                    if (!isAdded) return
                    utilities!!.dialogOK(context!!, "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // On first show this also runs after onViewCreated, so the toolbar is configured twice
        // then; later resumes re-apply the listener, title and icon.
        initToolBar()
    }
}
