/*
 * Runs a contact form that collects a name, email, phone and message and sends them to a help
 * endpoint. On submit, onClick copies the input fields into the fragment's own properties. isValid
 * then checks those copies in a fixed order, and only if it passes does callHelpApi build the
 * request from them. The request runs asynchronously behind a blocking loader, and its callbacks
 * report the outcome in a dialog. A confirmed success closes the screen through the host activity.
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
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.api.APIClient
import com.bridetix.databinding.FragmentContactUsBinding
import com.bridetix.dto.OtherDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.PN_APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_EMAIL
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own click listener, so onClick receives the submit button's clicks that
 * initView registers.
 */
class ContactUs : BaseFragment(), AppConstants, View.OnClickListener {

    /**
     * This is assigned in onViewCreated, and every later utilities!! call depends on that having
     * run.
     */
    var utilities: Utilities? = null
    /**
     * This is set in onCreateView, so the !! accesses made from onViewCreated onward rely on
     * inflation having happened first.
     */
    private var fragmentContactUsBinding: FragmentContactUsBinding? = null
    /**
     * These four properties hold the values from the last submit. onClick writes them before
     * isValid and callHelpApi read them, so that order must be kept.
     */
    private var name: String = ""
    private var email: String = ""
    private var phone: String = ""
    private var message: String = ""
    private var appSession: AppSession? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        fragmentContactUsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)

        return fragmentContactUsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSession = AppSession(requireContext())

        utilities = Utilities.getInstance(requireContext())

        initView()

        initToolBar()
    }

    private fun initView() {
        fragmentContactUsBinding!!.btnSubmit.setOnClickListener(this)
    }

    private fun initToolBar() {
        // The back arrow pops this fragment and shows the bottom navigation again. The cast means
        // the host must be a HomeActivity.
        fragmentContactUsBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }
        fragmentContactUsBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_submit -> {
                Utilities.hideKeyboard(fragmentContactUsBinding!!.btnSubmit)
                // The email is not trimmed here. isValid trims it only for its empty check, so
                // checkEmail and the request both see the raw text.
                email = fragmentContactUsBinding!!.etEmail.text.toString()
                name = fragmentContactUsBinding!!.etName.text.toString().trim()
                phone = fragmentContactUsBinding!!.etPhone.text.toString().trim()
                message = fragmentContactUsBinding!!.etMessage.text.toString().trim()
                Log.e("check_err_o", "njmkl $email")
                if (isValid()) {
                    //make sure fields are not empty, then call the help API
                    callHelpApi()
                }
            }
        }
    }

    private fun callHelpApi() {
        // When there is no network, only an alert is shown and no request is made.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(requireContext(), "",
                    getContext()!!.resources.getString(R.string.network_error),
                    getContext()!!.getString(R.string.ok), false)
        } else {
            // The loader cannot be cancelled, so the user stays blocked until one of the two
            // callbacks dismisses it.
            val dialog: ProgressDialog = ProgressDialog.show(getContext(), null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            // The request carries the app token, the email and the three other form values as
            // string pairs.
            val params: MutableMap<String, String> = HashMap()
            params[PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params[PN_EMAIL] = email
            params["fullname"] = name
            params["phone"] = phone
            params["message"] = message

            val call = APIClient.getClient().callHelpApi(params)

            // enqueue returns at once, and Retrofit delivers onResponse or onFailure later on
            // Android's main thread.
            call.enqueue(object : Callback<OtherDTO> {
                override fun onResponse(call: Call<OtherDTO>, response: Response<OtherDTO>) {
                    if (dialog != null && dialog.isShowing)
                        dialog.dismiss()

                    // For a non-2xx response, the loader is dismissed and no dialog is shown.
                    if (response.isSuccessful) {
                        try {

                            // The result is compared without case, so "SUCCESS" also counts as
                            // success. An exception thrown inside this block, such as a null body
                            // hitting !!, is caught and only printed.
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // On success, pressing OK in this dialog fires onYes, which pops
                                // the fragment and restores the bottom navigation. onNo does
                                // nothing.
                                utilities!!.dialogOKre(getContext()!!, "",
                                        response.body()!!.message.toString(),
                                        getContext()!!.getString(R.string.ok), object : OnDialogConfirmListener {
                                    override fun onYes() {
                                        (requireContext() as HomeActivity).popFragment()
                                        (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
                                    }

                                    override fun onNo() {
                                    }

                                })
                            } else {
                                utilities!!.dialogOK(requireContext(), "",
                                        response.body()!!.message.toString(),
                                        getContext()!!.getString(R.string.ok), false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<OtherDTO>, t: Throwable) {
                    if (dialog != null && dialog.isShowing)
                        dialog.dismiss()
                    // If the fragment is no longer attached, it stops here, because requireContext
                    // would throw.
                    if (!isAdded) return
                    utilities!!.dialogOK(requireContext(),
                            "",
                            getContext()!!.resources.getString(R.string.server_error),
                            getContext()!!.resources.getString(R.string.ok), false)
                }
            })
        }
    }

    /**
     * Checks run in this order: name, email present, email format, phone, then message. The first
     * failure shows a dialog, focuses its field and returns false. The trim { it <= ' ' }
     * predicate strips spaces and control characters, so "   " counts as empty. For example, name
     * "Ann" with email "" fails the second check, focuses etEmail, and never reaches checkEmail.
     */
    fun isValid(): Boolean {
        if (name.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_username), getString(R.string.ok), false)
            fragmentContactUsBinding!!.etName.requestFocus()
            return false;
        }
        if (email.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_email), getString(R.string.ok), false)
            fragmentContactUsBinding!!.etEmail.requestFocus()
            return false;
        }
        // checkEmail runs only once the email is known to be non-blank.
        if (!utilities!!.checkEmail(email)) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_valid_email), getString(R.string.ok), false)
            fragmentContactUsBinding!!.etEmail.requestFocus()
            return false;
        }
        if (phone.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_phone), getString(R.string.ok), false)
            fragmentContactUsBinding!!.etPhone.requestFocus()
            return false;
        }
        if (message.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_username), getString(R.string.ok), false)
            fragmentContactUsBinding!!.etMessage.requestFocus()
            return false;
        }
        // True means all five checks passed, so onClick goes on to callHelpApi.
        return true
    }

}
