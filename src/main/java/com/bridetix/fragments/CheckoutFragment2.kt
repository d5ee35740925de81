/*
 * Shows the second checkout step: the items being bought, their total and a coupon field, then
 * hands an updated product record to the third step. The record arrives as the "dto" argument, and
 * its status field picks where the items come from. One source is the shared Global.packageList,
 * summed locally. The other is a list fetched from the server. Applying a coupon posts the current
 * base fare and, on success, replaces the shown final total and discount with the server's values.
 * Next copies the totals and discount into the record and opens CheckoutFragment3, while this
 * instance and its fields stay alive for a return.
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
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.PackageAdapter
import com.bridetix.adapter.PackageAdapter3
import com.bridetix.adapter.ShippingAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.CheckoutFragment2Binding
import com.bridetix.dto.OtherDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles its own clicks for Back, Next and the coupon button. Layout fields are reached through
 * binding.
 */
class CheckoutFragment2 : BaseFragment(), AppConstants, View.OnClickListener {
    private var packageAdapter: PackageAdapter? = null
    private var packageAdapter3: PackageAdapter3? = null
    /**
     * Null until onCreateView; every later use forces it non-null, so handlers that touch it need
     * the view to exist.
     */
    private var binding: CheckoutFragment2Binding? = null
    private var email = ""
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Starts as an empty record so the fragment still works without arguments; onCreate replaces
     * it with the "dto" argument when one is passed. Next mutates this same object before passing
     * it on.
     */
    private var bookDTO: ProductDTO.Datum? = ProductDTO.Datum()
    /**
     * Kept as the server's string, not a number, and sent to step 3 as discountPrice; it stays "0"
     * unless a coupon succeeds.
     */
    private var discount = "0"
    /**
     * Final fare from the last successful coupon; only shown, since Next reads the text view
     * instead.
     */
    private var fare = ""
    /**
     * Used only when status is "false": the sum of Global.packageList subtotals, sent as the
     * coupon base fare and as total on Next.
     */
    private var totalPrice = 0
    private var subTotal: String? = null
    private var utilities: Utilities? = null
    private var appSession: AppSession? = null
    /**
     * Items from the last successful list call, shown through packageAdapter3.
     */
    private var dataBasketList: ArrayList<ProductDTO.Datum>? = null

    /**
     * Given to both product adapters; a row click does nothing.
     */
    val onItemClickCallback: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {


            }

        }
    private var shippingAdapter: ShippingAdapter? = null
    /**
     * Filled by callShippingMethod when the server reports success.
     */
    private var shippingData: ArrayList<ProductDTO.Datum>? = null
    /**
     * Runs once per instance, unlike onViewCreated, so the subTotal saved below is always the
     * value from the incoming argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (requireArguments().containsKey("dto")) {
                // A "dto" key that holds null fails here with a NullPointerException.
                bookDTO = requireArguments().getParcelable("dto")!!
            }
        }
        // The pre-coupon total; Next overwrites bookDTO.subTotal with the shown final total.
        subTotal = bookDTO!!.subTotal
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated, since initView and the total text views use
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_fragment_2, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        // Listeners and the layout manager are set before either adapter is attached below.
        initView()
        initToolBar()
        // The instance is kept on the back stack, so coming back from step 3 starts again with no
        // coupon.
        discount = "0"

        // Only the exact string "false" selects the local package list; any other status,
        // including null, takes the server path.
        if (bookDTO!!.status == "false") {

            // Global.packageList must already be filled, or this throws.
            packageAdapter = PackageAdapter(requireContext(),Global.packageList!!, onItemClickCallback)
            binding!!.rvProducts.adapter = packageAdapter

            // Reset first: the fragment instance is kept on the back stack, so coming back from
            // step 3 runs this again.
            totalPrice = 0
            for (i in Global.packageList!!.indices) {
                // Each subtotal must be an integer string; "12.5" or null throws here. For
                // subtotals "120" and "80", totalPrice becomes 200.
                totalPrice += Global.packageList!![i].subtotal!!.toInt()
            }
            Log.e("check_res_0", "vgbhn " + totalPrice)

            // With no coupon, the total and the final total show the same number.
            binding!!.totalValueTextView.text = totalPrice.toString()
            binding!!.finalTotalValueTextView.text = totalPrice.toString()
        } else {

// The list call is asynchronous; the totals below are set at once from the saved subTotal, not
// from the fetched items.
this.callBasketListApi()
            // Restores the pre-coupon amount that an earlier Next replaced, so the coupon's
            // basefare and Next's total use it again.
            bookDTO!!.subTotal = subTotal

            binding!!.totalValueTextView.text = bookDTO!!.subTotal

            binding!!.finalTotalValueTextView.text = bookDTO!!.subTotal
        }
    }

    private fun initView() {

        binding!!.btnNext.setOnClickListener(this)
        binding!!.couponDiscountButton.setOnClickListener(this)

        binding!!.btnBack.setOnClickListener(this)

        // One vertical list serves both adapters; which adapter is attached depends on status.
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        binding!!.rvProducts.layoutManager = linearLayoutManager
    }

    private fun initToolBar() {
    }


    var onItemClickCallbackShipping: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
            }

        }

    override fun onClick(view: View) {
        when (view.id) {
            // Casts the context to HomeActivity, so any other host activity throws
            // ClassCastException.
            R.id.btn_back ->
                (requireContext() as HomeActivity).popFragment()

            R.id.btn_next -> {
                val bundle = Bundle()
                Log.e("check_res_p_0", "vgbhn " + totalPrice.toString())
                Log.e("check_res_p_1", "vgbhn " + bookDTO!!.subTotal)
                // total gets the pre-coupon amount: the local sum when status is "false",
                // otherwise the subtotal restored in onViewCreated. For a sum of 200 and a coupon
                // fare of 180, total becomes "200" and subTotal "180".
                if (bookDTO!!.status == "false") {
                    bookDTO!!.total = totalPrice.toString()
                } else {
                    bookDTO!!.total = bookDTO!!.subTotal
                }
                // Taken from the shown final total, so it is the coupon fare after a successful
                // coupon and equals total otherwise.
                bookDTO!!.subTotal = binding!!.finalTotalValueTextView.text.toString()

                // "0" unless a coupon succeeded since the view was last created.
                bookDTO!!.discountPrice = discount

                bundle.putParcelable("dto", bookDTO)
                // Opens step 3 in the home container with the updated record as its "dto"
                // argument.
                replaceFragmentWithBack(
                    R.id.container_home,
                    CheckoutFragment3().also { it.arguments = bundle },
                    "CheckoutFragment3",
                    "CheckoutFragment2"
                )
            }
            // The coupon is sent only when the field is not blank; isValid shows the warning
            // otherwise.
            R.id.couponDiscountButton -> if (isValid()) {
                callPromocodeApply()
            }
        }
    }

    /**
     * Trimming drops every character up to and including a space, so a field of only spaces or
     * control characters counts as empty. In that case it shows the dialog and moves focus to the
     * field before returning false.
     */
    fun isValid(): Boolean {
        if (binding!!.couponDiscountValueEditText.text.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_coupon_code),
                getString(R.string.ok),
                false
            )
            binding!!.couponDiscountValueEditText.requestFocus()
            return false
        }

        return true
    }

    /**
     * Fetches shipping methods with only the app token. A "success" result stores the data list in
     * shippingData, and any other result shows the server's message.
     */
    private fun callShippingMethod() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {
            // Progress Dialog
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            // The transparent window leaves only the progress_loader layout visible. Since it
            // cannot be cancelled, the user waits until a response or failure dismisses it.
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            val params: MutableMap<String, String> = java.util.HashMap()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN


            //Calling API
            APIClient.getClient().callShippingMethod(params)
                .enqueue(object : Callback<ProductDTO> {
                    override fun onResponse(
                        call: Call<ProductDTO?>,
                        response: Response<ProductDTO?>
                    ) {
                        // Dismissed before the result is checked, so every response path closes
                        // it.
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        // An unsuccessful HTTP status leaves the dialog closed and shows nothing.
                        if (response.isSuccessful) {
                            try {
                                if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                    Log.e("check_err_0", "jnhbg " + response.body()!!.result)

                                    shippingData = response.body()!!.data!!

                                    Log.e("check_err_1", "jnhbg " + shippingData.toString())
                                } else {
                                    utilities!!.dialogOK(
                                        requireContext(),
                                        "",
                                        response.body()!!.message.toString(),
                                        context!!.getString(R.string.ok),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                // A null body or data throws inside the try and is only printed.
                                e.printStackTrace()
                            }
                        }
                    }


                    override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                        Log.e("check_err_2", "jnhbg " + t.localizedMessage)
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        // Skips the error dialog once the fragment has left its activity, where
                        // requireContext would throw.
                        if (!isAdded) return
                        utilities!!.dialogOK(
                            requireContext(),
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
     * Sends the coupon with the user id and the pre-coupon base fare. The server decides the
     * discount and new fare, which replace the shown values only when result is "true".
     */
    private fun callPromocodeApply() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {
            // Progress Dialog
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)


            val params: MutableMap<String, String> = java.util.HashMap()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params["coupon"] = binding!!.couponDiscountValueEditText.text.toString()
            // Needs a logged-in session; a missing user, data or id throws before any request is
            // made.
            params["user_id"] = appSession!!.user!!.data!!.userId!!.toString()

            // Base fare follows the same status split as the totals. For subtotals "120" and "80"
            // it is "200"; otherwise it is the subtotal restored in onViewCreated.
            if (bookDTO!!.status == "false") {
                params["basefare"] = totalPrice.toString()
            } else {
                // Throws if the incoming record had no subTotal.
                params["basefare"] = bookDTO!!.subTotal!!
            }

            //Calling API
            APIClient.getClient().callPromocodeApply(params)
                .enqueue(object : Callback<OtherDTO> {
                    override fun onResponse(
                        call: Call<OtherDTO?>,
                        response: Response<OtherDTO?>
                    ) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        if (response.isSuccessful) {
                            try {
                                // Success here is signalled by "true", while the list and shipping
                                // calls check for "success".
                                if (response.body()!!.result.equals("true", ignoreCase = true)) {
                                    // Applying a second coupon overwrites both values. That
                                    // request is still priced from the same base fare, because the
                                    // coupon changes neither totalPrice nor bookDTO.subTotal.
                                    discount = response.body()!!.discount!!
                                    fare = response.body()!!.fare!!

                                    // Next reads this text, so the fare becomes the subTotal
                                    // handed to step 3.
                                    binding!!.finalTotalValueTextView.text= fare
                                    binding!!.couponDiscountValueTextView.text=discount

                                    Log.e("check_err_0", "jnhbg " + response.body()!!.result)
                                    utilities!!.dialogOK(
                                        requireContext(),
                                        "",
                                        response.body()!!.message.toString(),
                                        context!!.getString(R.string.ok),
                                        false
                                    )
                                } else {
                                    // A rejected coupon keeps any earlier discount and fare, and
                                    // the server's message is shown.
                                    utilities!!.dialogOK(
                                        requireContext(),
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

                    override fun onFailure(call: Call<OtherDTO?>, t: Throwable) {
                        Log.e("check_err_2", "jnhbg " + t.localizedMessage)
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        if (!isAdded) return
                        utilities!!.dialogOK(
                            requireContext(),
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
     * Loads the user's items for the server path and swaps the list to PackageAdapter3 when result
     * is "success"; any other result shows nothing.
     */
    private fun callBasketListApi() {
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!,
                "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            // Progress Dialog
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            val params: MutableMap<String, String> = HashMap()
            // Unlike the coupon and shipping calls, the token goes under the key "code".
            params["code"] = AppConstants.APP_TOKEN
            params["user_id"] = appSession!!.user!!.data!!.userId!!

            // Calling Api
            APIClient.getClient().callCardListApi(params).enqueue(object : Callback<ProductDTO> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    // Logged before the success check, so an unsuccessful call logs "null" as its
                    // body.
                    Log.e("req_list_e", "bnhu " + response.body().toString())
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        try {

                            if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                // Replaces any earlier list; the shown totals were already set
                                // from subTotal and are not recomputed from these items.
                                dataBasketList = response.body()!!.data!!

                                Log.e("list_size", "vbghy " + dataBasketList!!.size)


                                packageAdapter3 =
                                    PackageAdapter3(requireContext(),onItemClickCallback, dataBasketList!!)
                                binding!!.rvProducts.adapter = packageAdapter3

                            }

                        } catch (e: Exception) {
                            // Errors such as a null body, or a view gone before the response, end
                            // here and are only printed.
                            e.printStackTrace()

                        }
                    }
                }

                override fun onFailure(
                    call: Call<ProductDTO?>,
                    t: Throwable
                ) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    // No error dialog once the fragment is detached, since context would be null.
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


}
