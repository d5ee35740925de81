/*
 * Shows the outcome of a checkout: once the view exists it requests the transaction detail for the
 * order id held in the fragment arguments and writes the returned item quantity into the bound
 * layout. The request runs asynchronously through the API client behind a blocking loader dialog.
 * No network, a result other than success, or a failed call each ends in an OK dialog, while an
 * unsuccessful HTTP status only closes the loader.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.api.APIClient
import com.bridetix.databinding.CheckoutStatusBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutStatus : BaseFragment(), AppConstants, View.OnClickListener {
    private var email: String = ""
    private lateinit var appSession: AppSession

    /**
     * Read from the arguments on every access, falling back to an empty string when there are no
     * arguments or no transaction id key; that empty value is still sent as order_id.
     */
    private val order_id get() = arguments?.getString(AppConstants.PN_TRANSACTION_ID) ?: ""

    /**
     * Holds the inflated checkout_status layout; the response handler writes the item count
     * through it.
     */
    private var binding: CheckoutStatusBinding? = null
    /**
     * Starts as an empty Datum and is replaced by the detail object of a successful response.
     */
    private var productDTO = ProductDTO.Datum()
    /**
     * Products list from a successful response; null until one arrives.
     */
    private var dataProducts: ArrayList<ProductDTO.Datum>? = null
    private var utilities: Utilities? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.checkout_status, container, false)
        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers must be set before callTransactionDetail runs, because it dereferences
        // utilities with !! straight away.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
        callTransactionDetail()
    }

    private fun initToolBar() {
    }

    private fun initView() {
    }

    fun isValidEmail(): Boolean {
        return true
    }

    /**
     * Finishing the host activity after launching HomeActivity removes this screen from the task,
     * so Back does not return to the checkout status.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.registerButton -> {
                startActivity(Intent(context, HomeActivity::class.java))
                activity!!.finish()
            }

        }
    }

    private fun callTransactionDetail() {
        if (utilities!!.isNetworkAvailable()) {
            // Uses the progress_loader layout on a transparent window and cannot be cancelled, so
            // the user waits until one of the two callbacks dismisses it.
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog!!.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            val apiService = APIClient.getClient()

            // The request carries the fixed app token and the order id; an empty order id is sent
            // as is.
            val params: HashMap<String, String> = HashMap()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params["order_id"] = order_id

            apiService.callTransactionDetail(params).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(
                    call: Call<ProductDTO>,
                    response: Response<ProductDTO>
                ) {
                    // Dismissing first closes the loader on every response, including unsuccessful
                    // HTTP statuses, which get no dialog.
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    if (response.isSuccessful) {
                        // A null body, detail or products makes a !! throw; the catch below only
                        // prints it, leaving the screen unchanged.
                        try {
                            // Compared ignoring case, so SUCCESS or Success also pass; any other
                            // value shows the server's message in an OK dialog.
                            if (response.body()!!.result.equals("success", true)) {
                                productDTO = response.body()!!.detail!!
                                dataProducts = response.body()!!.products!!

                                binding!!.totalItemCountValueTextView.text = productDTO.qty

                            } else {
                                utilities!!.dialogOK(
                                    context = requireContext(),
                                    title = "",
                                    message = response.body()!!.message.toString(),
                                    okButtonText = context!!.getString(R.string.ok),
                                    cancelable = false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Stops before requireContext when the fragment is no longer attached, since
                    // requireContext would throw then.
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context = requireContext(),
                        title = "",
                        message = context!!.resources.getString(R.string.server_error),
                        okButtonText = context!!.resources.getString(R.string.ok),
                        cancelable = false
                    )
                }

            })
        } else {
            // Without a network no request is made and no loader is shown; the user only gets the
            // network_error dialog.
            utilities!!.dialogOK(
                context = requireContext(),
                title = "",
                message = context!!.resources.getString(R.string.network_error),
                okButtonText = context!!.getString(R.string.ok),
                cancelable = false
            )
        }
    }

}
