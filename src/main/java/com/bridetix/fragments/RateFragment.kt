/*
 * Shows a form for rating a product from an order, checks the star rating and comment, and posts
 * them to the rating endpoint. onCreate reads the product and order ids from the arguments,
 * onCreateView inflates the binding, and onViewCreated builds the session and utilities before
 * initView wires the click listeners. A tap on the rate button copies the rating and comment into
 * fields, isValid checks them, and callRatingAPI sends them. After a successful reply, confirming
 * the server's message pops this fragment off HomeActivity.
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
import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.api.APIClient
import com.bridetix.databinding.DialogRateBinding
import com.bridetix.dto.OtherDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One onClick serves every registered view and picks the action by view id.
 */
class RateFragment : BaseFragment(), View.OnClickListener {
    private var appSession: AppSession? = null
    private var dialogRateBinding: DialogRateBinding? = null
    private var notificationStatus: Boolean = false

    var utilities: Utilities? = null
    private val requestOptions = RequestOptions()

    private var service = ""
    private var time = ""
    /**
     * Holds the rating bar value as text, so 3.5 stars becomes "3.5"; isValid treats "" and "0.0"
     * as no rating.
     */
    private var behaviour = ""
    private var comment = ""
    private var rateDriver = ""
    private var profileImage = ""
    private var driverId = ""
    /**
     * productId and orderId stay empty if the fragment has no arguments bundle, and are then sent
     * as empty strings.
     */
    private var productId = ""
    private var orderId = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // If a bundle is present but either key is missing, the !! throws, so callers must
            // supply both "product_id" and "order_id".
            productId = requireArguments().getString("product_id")!!
            orderId = requireArguments().getString("order_id")!!
            Log.e("check_id_0", "bhnjm $productId")
            Log.e("check_id_1", "bhnjm $orderId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // attachToRoot is false because the fragment manager attaches the returned root itself.
        dialogRateBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_rate, container, false)
        return dialogRateBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onClick, isValid and callRatingAPI force-unwrap appSession, utilities and the binding,
        // so they rely on this setup running before any tap.
        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())

        initView()
    }

    private fun initView() {

        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)


        dialogRateBinding!!.btnRate.setOnClickListener(this@RateFragment)
        // Taps on clMain reach onClick but match no branch, so they only stop the touch from
        // reaching views underneath.
        dialogRateBinding!!.clMain.setOnClickListener(this@RateFragment)
        dialogRateBinding!!.ivClose.setOnClickListener(this@RateFragment)


    }

    override fun onClick(view: View) {
        when (view.id) {


            R.id.btn_rate -> {
                // A Float rating converts with one decimal, so a full four stars becomes "4.0" and
                // an untouched bar gives "0.0".
                behaviour = dialogRateBinding!!.rbBehaviour.rating.toString()

                comment = dialogRateBinding!!.etInstruction.text.toString()

                if (isValid()) {
                    callRatingAPI()
                }

            }
            R.id.iv_close -> {
                (requireContext() as HomeActivity).popFragment()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a dialog and focuses the
     * field. A comment of only spaces is not empty and passes.
     */
    fun isValid(): Boolean {

        if (behaviour == "" || behaviour == "0.0") {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), "Please give product rating.", getString(R.string.ok), false)
            dialogRateBinding!!.rbBehaviour.requestFocus()
            return false
        } else if (comment == "") {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), "Please enter comment.", getString(R.string.ok), false)
            dialogRateBinding!!.etInstruction.requestFocus()
            return false
        }
        return true
    }

    private fun callRatingAPI() {
        // When offline, only the network error dialog is shown and no request is made.
        if (!utilities!!.isNetworkAvailable()) {

            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {
            // The loader cannot be cancelled by the user; both callbacks dismiss it.
            val dialog = ProgressDialog.show(context, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val map = HashMap<String, String>()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            // The chained !! require a logged-in user in the session, or this line throws.
            map["user_id"] = appSession!!.user!!.data!!.userId.toString()
            map["product_id"] = productId
            map["order_id"] = orderId
            map["rating"] = behaviour
            map["comment"] = comment

            // The app token is left out of the log output
            Log.e("check_map_0", "bhnjm ${map - AppConstants.PN_APP_TOKEN}")

            // enqueue runs the request in the background, and on Android Retrofit delivers the
            // callbacks on the main thread.
            APIClient.getClient().callAddRating(map).enqueue(object : Callback<OtherDTO> {
                override fun onResponse(call: Call<OtherDTO>, response: Response<OtherDTO>) {

                    if (dialog.isShowing) {

                        dialog.dismiss()
                    }
                    // For a non-2xx response the loader is dismissed but no message is shown.
                    if (response.isSuccessful) {
                        // A null body makes the !! throw; the catch only prints the stack trace,
                        // so no dialog appears.
                        try {
                            // "Success" and "SUCCESS" count as success too, because the comparison
                            // ignores case.
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                utilities!!.dialogOKre(requireContext(),
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok), object : OnDialogConfirmListener {
                                        override fun onYes() {

                                            (requireContext() as HomeActivity).popFragment()
                                        }

                                        // Declining leaves the form open with its values intact.
                                        override fun onNo() {
                                        }
                                    })
                            } else {
                                // The server rejected the rating; its message is shown and the
                                // form stays open for another try.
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

                // Transport errors, such as a timeout or an unparseable reply, show the generic
                // server error dialog.
                override fun onFailure(call: Call<OtherDTO>, t: Throwable) {
                    if (dialog.isShowing)
                        dialog.dismiss()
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
}
