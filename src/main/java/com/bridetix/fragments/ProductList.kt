/*
 * Shows products in a two-column grid, taken either from a list passed in the fragment arguments
 * (type "search") or fetched from the server by category (type "category"). onCreate reads the
 * arguments, onCreateView inflates the binding, and onViewCreated builds the helpers, toolbar and
 * grid before it may start the request. dataBasketList is shared by the adapter and the click
 * callback, so the list the adapter shows is also the one tapped positions index into. The network
 * path replaces that list and the adapter together when the server answers with success.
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
import com.bridetix.adapter.ProductAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.RvListBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.APP_TOKEN
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductList : BaseFragment(), AppConstants {

    /**
     * Set in onCreateView; the toolbar, grid and response code all read it afterwards.
     */
    private var rvListBinding: RvListBinding? = null
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    /**
     * Backing list for the adapter; each replacement is paired with a new adapter so click
     * positions match what is shown.
     */
    private var dataBasketList: ArrayList<ProductDTO.Datum>? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var productAdapter: ProductAdapter? = null
    /**
     * Chooses the data source: "search" uses the argument list, "category" triggers a request; any
     * other value leaves the grid without an adapter.
     */
    private var type = ""
    private var category = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are read only when a "type" key exists; otherwise type and category stay empty
        // and nothing is loaded.
        if (arguments != null) {
            if (arguments!!.containsKey("type")) {
                type = arguments!!.getString("type")!!
                category = arguments!!.getString("category")!!
                dataBasketList =
                    arguments!!.getSerializable("SellerList") as ArrayList<ProductDTO.Datum>?

            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the root is returned for the fragment to attach.
        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)

        return rvListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // utilities must exist before callProductListApi runs, which uses it for the network check
        // and dialogs.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        Utilities.hideKeyboard(view)
        initToolBar()
        initView()
        Log.e("check_type_0","bhnjm "+type)
        // Category listings are fetched from the server; search results arrive via arguments
        if (type.equals("category"))
            callProductListApi()
    }

    private fun initView() {

        // Two columns per row, scrolling vertically.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager?.orientation = RecyclerView.VERTICAL
        rvListBinding?.rvOrder?.layoutManager = gridLayoutManager

        if (type.equals("search")) {
            // An empty search list sets no adapter, so the grid stays blank.
            if (dataBasketList!!.size > 0) {
                productAdapter =
                    ProductAdapter(requireContext(), onItemClickCallback, dataBasketList!!)
                rvListBinding?.rvOrder?.adapter = productAdapter
            }
        }

    }

    private fun initToolBar() {
        // Back navigation casts the context to HomeActivity and pops this fragment.
        rvListBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
        }
        rvListBinding!!.toolbarTitle.text = resources.getString(R.string.product_list)
        rvListBinding!!.toolbar.navigationIcon =
            resources.getDrawable(R.mipmap.ic_back)
    }

    private fun callProductListApi() {
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!,
                "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            // A non-cancelable loader is shown; both callbacks dismiss it.
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            // The request parameters are the app token under "code" and the chosen category.
            val map = HashMap<String, String>()
            map["code"] = APP_TOKEN
            map["category"] = category

            APIClient.getClient().callProductByCategory(map)
                .enqueue(object : Callback<ProductDTO> {
                    override fun onResponse(
                        call: Call<ProductDTO>,
                        response: Response<ProductDTO>
                    ) {
                        Log.e("req_list_e", "bnhu " + response.body())
                        // The loader closes before the status check, so an unsuccessful HTTP
                        // response just leaves the grid as it was, with no message.
                        if ((progressDialog != null) && progressDialog.isShowing) progressDialog.dismiss()
                        if (response.isSuccessful) {
                            Log.e("success_1", "bnhu " + response.body()?.result)
                            try {

                                // Case-insensitive, so "SUCCESS" or "Success" also count.
                                if (response.body()!!.result.equals("success", true)) {

                                    // Replaces the list the click callback reads from; the new
                                    // adapter below is built on the same list.
                                    dataBasketList = response.body()!!.data!!

                                    Log.e("list_size", "vbghy " + dataBasketList!!.size)
                                    // An empty success result keeps the previous adapter in place.
                                    if (dataBasketList!!.size > 0) {
                                        productAdapter =
                                            ProductAdapter(
                                                requireContext(),
                                                onItemClickCallback,
                                                dataBasketList!!
                                            )
                                        rvListBinding?.rvOrder?.adapter = productAdapter
                                    }
                                } else {
                                    // Non-success results show the server's own message in an OK
                                    // dialog.
                                    utilities!!.dialogOK(
                                        context!!,
                                        "",
                                        "${response.body()!!.message}",
                                        getContext()!!.getString(R.string.ok),
                                        false
                                    )

                                }
                            } catch (e: Exception) {
                                // Any exception in the handling, such as a missing body, is
                                // printed and no dialog is shown.
                                e.printStackTrace()
                            }

                        }
                    }

                    override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                        Log.e("req_list_e", "bnhu " + t.toString())
                        if (progressDialog != null && progressDialog.isShowing) progressDialog.dismiss()
                        // Stops once the fragment is detached, since the dialog needs its context.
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

    // Opens the details screen for the tapped product
    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {
        override fun onItemClicked(view: View, position: Int) {

            val bundle = Bundle()
            val productDetails = ProductDetails()


            // The adapter position is used directly as the index into dataBasketList, passing that
            // product's id under PN_PRODUCT_ID.
            bundle.putString(AppConstants.PN_PRODUCT_ID, dataBasketList!![position].productId!!)
            productDetails.arguments = bundle

            // Swaps ProductDetails into container_home, passing "ProductDetails" and "ProductList"
            // as the two tag arguments.
            replaceFragmentWithBack(
                R.id.container_home, productDetails, "ProductDetails", "ProductList"
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Running the toolbar setup again on resume restores its title, icon and back action when
        // this screen shows again.
        initToolBar()
    }


}
