/*
 * Lets the user search products by name, category and price range. When the view is created it
 * fetches categories from the server and fills a spinner whose first entry is a placeholder, and
 * the chosen label is kept in category. Tapping the search button reads the three text fields,
 * checks all four values in turn, and posts them to the search API. On success the returned
 * products are passed in a bundle to a new ProductList fragment in container_home. Both network
 * calls show a non-cancelable loader and dismiss it before reading the reply.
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
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.api.APIClient
import com.bridetix.databinding.FragmentFilterBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.CustomSpinnerForAll
import com.bridetix.utils.Utilities
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own click listener; onClick reacts only to btn_search, and any other id falls
 * through to an empty branch.
 */
class Search : BaseFragment(), AppConstants, View.OnClickListener {
    lateinit var fragmentFilterBinding: FragmentFilterBinding
    /**
     * Holds the text label of the selected spinner entry, not an id, and is sent as the "category"
     * search parameter; it is empty while the placeholder at position 0 is selected, and isValid
     * then blocks the search.
     */
    var category: String = ""
    /**
     * These three values are copied from their EditTexts only when the search button is tapped, so
     * they do not follow later typing.
     */
    private var lowestPrice: String = ""
    private var highestPrice: String = ""
    private var productName: String = ""
    private var appSession: AppSession? = null
    var utilities: Utilities? = null
    var customSpinnerForAll: CustomSpinnerForAll? = null
    private var customSpinnerForSubCategory: CustomSpinnerForAll? = null
    /**
     * Each map has an empty PN_NAME and the display text in PN_VALUE; index 0 is the placeholder,
     * so spinner index i+1 matches dataCategory[i].
     */
    private var categoryList: java.util.ArrayList<HashMap<String, String>>? = null
    private var subCategoryList: java.util.ArrayList<HashMap<String, String>>? = null
    var dataCategory: java.util.ArrayList<ProductDTO.Datum>? = null
    /**
     * Filled from the "products" field of the search reply and handed on as a Serializable bundle
     * argument.
     */
    private var dataSearch: java.util.ArrayList<ProductDTO.Datum>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        fragmentFilterBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        return fragmentFilterBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AppSession and Utilities must exist before initView and callCategoryList, since the
        // category call dereferences utilities with !!.
        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()

        // Runs on every view creation; initView has just replaced categoryList with an empty list,
        // so entries from an earlier view are not appended twice.
        callCategoryList()

    }

    private fun initView() {

        // New lists each time the view is built; callCategoryList adds to categoryList and assumes
        // it is non-null.
        categoryList = java.util.ArrayList<HashMap<String, String>>()
        subCategoryList = java.util.ArrayList<HashMap<String, String>>()
        fragmentFilterBinding.btnSearch.setOnClickListener(this)


    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.btn_search -> {

                lowestPrice = fragmentFilterBinding.etLowestPrice.text.toString()
                highestPrice = fragmentFilterBinding.etHighestPrice.text.toString()
                productName = fragmentFilterBinding.etProductName.text.toString()

                // The request is sent only if every required field is filled.
                if (isValid()) {

                    callProductSearch()
                }


            }

            else -> {
            }
        }
    }

    /**
     * Checks name, category, lowest price and highest price in that order. The first empty one
     * shows a single dialog, moves focus to its field and returns false. Trimming with it <= ' '
     * removes spaces and control characters, so "   " counts as empty. Price values are not
     * checked to be numeric or ordered.
     */
    fun isValid(): Boolean {


        if (productName.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(), getString(R.string.validation_title),
                getString(R.string.please_enter_product_name),
                getString(R.string.ok), false
            )
            fragmentFilterBinding.etProductName.requestFocus()
            return false
        } else if (category.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(), getString(R.string.validation_title),
                getString(R.string.please_select_category),
                getString(R.string.ok), false
            )
            fragmentFilterBinding.spCategory.requestFocus()
            return false
        } else if (lowestPrice.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(), getString(R.string.validation_title),
                getString(R.string.please_enter_lowest_price),
                getString(R.string.ok), false
            )
            fragmentFilterBinding.etLowestPrice.requestFocus()
            return false
        } else if (highestPrice.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(), getString(R.string.validation_title),
                getString(R.string.please_enter_highest_price),
                getString(R.string.ok), false
            )

            fragmentFilterBinding.etHighestPrice.requestFocus()
            return false
        }

        return true
    }

    private fun callCategoryList() {


        // Offline, only a dialog is shown; no loader or request is started, so the spinner keeps
        // no adapter until the view is created again.
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "", resources.getString(R.string.network_error),
                getString(R.string.ok), false
            )
        } else {
            // The loader is built with null title and message, its content is replaced by
            // progress_loader, and the window background is made transparent; setCancelable(false)
            // keeps it on screen until a callback dismisses it.
            val dialog = ProgressDialog.show(context!!, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)

            val param = HashMap<String, String>()
            // The app token is the only parameter of the category request.
            param["code"] = AppConstants.APP_TOKEN
            APIClient.getClient()!!.callCategoryApi(param).enqueue(object : Callback<ProductDTO?> {
                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())

                    // The loader is dismissed before any branch, so it closes even when the reply
                    // is an error or parsing throws.
                    if (dialog.isShowing)
                        dialog.dismiss()

                    // A non-2xx reply closes the loader silently, with no dialog.
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        // A null body, a null categoryName or any other exception here is caught
                        // and only printed, so no dialog appears.
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                dataCategory = response.body()!!.data
                                Log.e("list_size", "vbghy " + dataCategory!!.size)
                                // The placeholder goes in first, carrying the select_category
                                // text.
                                var map = HashMap<String, String>()
                                map[AppConstants.PN_NAME] = ""
                                map[AppConstants.PN_VALUE] = getString(R.string.select_category)
                                categoryList!!.add(map)
                                // Example: with 3 categories returned, categoryList ends with 4
                                // entries, and spinner position 2 gives dataCategory[1]'s name.
                                for (i in dataCategory!!.indices) {
                                    map = HashMap()
                                    map[AppConstants.PN_NAME] = ""
                                    map[AppConstants.PN_VALUE] = dataCategory!![i].categoryName!!
                                    categoryList!!.add(map)
                                }
                                customSpinnerForAll = CustomSpinnerForAll(
                                    requireContext(), R.layout.spinner_textview,
                                    categoryList!!,
                                    resources.getColor(R.color.black_text_color),
                                    resources.getColor(R.color.light_grey_text_color),
                                    resources.getColor(R.color.transparent)
                                )
                                fragmentFilterBinding.spCategory.adapter = customSpinnerForAll
                                fragmentFilterBinding.spCategory.onItemSelectedListener =
                                    object : AdapterView.OnItemSelectedListener {
                                        override fun onItemSelected(
                                            parent: AdapterView<*>?,
                                            view: View?,
                                            position: Int,
                                            id: Long
                                        ) {
                                            // Position 0 is the placeholder, so category is
                                            // cleared and isValid will reject the search.
                                            if (position == 0) {
                                                category = ""
                                            } else {
                                                // Reads the label back from categoryList by the same
                                                // position the adapter shows.
                                                category = categoryList!![position][AppConstants.PN_VALUE]!!
                                            }
                                        }

                                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                                    }
                            } else {
                                // The server answered without "success", so its own message is
                                // shown.
                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    getContext()!!.getString(R.string.ok),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // Network or conversion failure: the loader is dismissed first, and the dialog is
                // skipped when the fragment is no longer attached, since context would then be
                // null.
                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu $t")
                    if (dialog.isShowing)
                        dialog.dismiss()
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

    private fun callProductSearch() {
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "", resources.getString(R.string.network_error),
                getString(R.string.ok), false
            )
        } else {
            // Same loader setup as the category call, kept open until one of the callbacks below
            // runs.
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            // The token plus the four validated values are sent, and subcategory is always sent
            // empty.
            val param = HashMap<String, String>()
            param["code"] = AppConstants.APP_TOKEN
            param["product_name"] = productName
            param["category"] = category
            param["subcategory"] = ""
            param["lowest"] = lowestPrice
            param["highest"] = highestPrice

            APIClient.getClient()!!.callProductSearch(param)
                .enqueue(object : Callback<ProductDTO?> {
                    override fun onResponse(
                        call: Call<ProductDTO?>,
                        response: Response<ProductDTO?>
                    ) {
                        Log.e("req_list_e", "bnhu " + response.body())

                        // Dismissed before the reply is checked, so the loader closes on every
                        // outcome of onResponse.
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()

                        if (response.isSuccessful) {
                            Log.e("success_1", "bnhu " + response.body()?.result)
                            // Exceptions from a null body or field are caught and only printed.
                            try {
                                if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                    // Search results come from the products field, while the
                                    // category list came from data.
                                    dataSearch = response.body()!!.products
                                    Log.e("list_size", "vbghy " + dataSearch!!.size)

                                    val productList = ProductList()
                                    val bundle = Bundle()
                                    // The bundle carries the results under "SellerList", an empty
                                    // "category" and type "search".
                                    bundle.putSerializable("SellerList", dataSearch)
                                    bundle.putString("category", "")
                                    bundle.putString("type", "search")
                                    productList.arguments = bundle
                                    // The base class helper places ProductList in container_home
                                    // under the tag "ProductList".
                                    addFragmentWithoutRemove(
                                        R.id.container_home,
                                        productList, "ProductList"
                                    )


                                } else {
                                    // A reply without "success" shows the server's message, and no
                                    // fragment is added.
                                    utilities!!.dialogOK(
                                        context!!,
                                        "",
                                        response.body()!!.message.toString(),
                                        getContext()!!.getString(R.string.ok),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    // The search failure path matches the category failure path: dismiss the
                    // loader, then show a server error only while the fragment is still attached.
                    override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                        Log.e("req_list_e", "bnhu $t")
                        if (progressDialog.isShowing)
                            progressDialog.dismiss()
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
     * Has no body; onViewCreated calls it after initView.
     */
    private fun initToolBar() {

    }
}
