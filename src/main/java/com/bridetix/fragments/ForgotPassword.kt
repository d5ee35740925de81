/*
 * Lets the user request a password reset for an email address typed on screen. Pressing send hides
 * the keyboard, copies the field into email, checks it with isValidEmail, and only then calls
 * callForgotApi, which posts the app token and email through Retrofit behind a blocking loader.
 * The binding is made in onCreateView and the session and utilities in onViewCreated, so every
 * later method depends on that order. The back arrow, the register button and a confirmed success
 * dialog all leave by popping this fragment from HomeActivity.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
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
import com.bridetix.databinding.ForgotPasswordBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_EMAIL
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.Utilities

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotPassword : BaseFragment(), AppConstants, View.OnClickListener {
    private var forgotPasswordBinding: ForgotPasswordBinding? = null
    private var appSession: AppSession? = null
    var utilities: Utilities? = null

    /**
     * Holds the text captured when send is pressed; callForgotApi sends this value, not a fresh
     * read of the field.
     */
    private var email = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        forgotPasswordBinding = DataBindingUtil.inflate(
            inflater, R.layout.forgot_password, container, false
        )
        return forgotPasswordBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())

        // Listeners are set only after utilities exists, since a click can reach isValidEmail,
        // which dereferences it.
        initView()
        initToolBar()
    }

    private fun initView() {

        forgotPasswordBinding!!.sendButton.setOnClickListener(this)
        forgotPasswordBinding!!.registerButton.setOnClickListener(this)
    }

    private fun initToolBar() {

        forgotPasswordBinding!!.toolbar.setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {

                (requireContext() as HomeActivity).popFragment()
            }
        })
        forgotPasswordBinding!!.toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.ic_back))
    }

    /**
     * Handles clicks from both buttons wired in initView; any other view id matches no branch and
     * does nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.registerButton -> {
                (requireContext() as HomeActivity).popFragment()

            }

            R.id.send_button -> {

                Utilities.hideKeyboard(forgotPasswordBinding!!.sendButton)
                email = forgotPasswordBinding!!.etEmail.text.toString()

                if (isValidEmail()) {
                    callForgotApi()
                }
            }
        }
    }

    fun isValidEmail(): Boolean {
        // Strip characters up to ' ' from both ends before the empty check
        val email: CharSequence = this.email
        var start = 0
        var end = email.length - 1
        var startFlag = false
        while (start <= end) {
            val matchStart =
                email[if (!startFlag) start else end].compareTo(' ') <= 0
            if (!startFlag) {
                if (!matchStart) {
                    startFlag = true
                } else {
                    start++
                }
            } else {
                if (!matchStart) {
                    break
                }
                end--
            }
        }
        // An all-blank entry is reported as missing; only a non-blank entry goes on to the format
        // check, which receives this.email as typed.
        if (email.subSequence(start, end + 1).toString().length == 0) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_email),
                getString(R.string.ok),
                false
            )
            // Focus returns to the field so the user can correct it, and false keeps onClick from
            // calling callForgotApi.
            forgotPasswordBinding!!.etEmail.requestFocus()
            return false
        } else if (!utilities!!.checkEmail(this.email)) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_valid_email),
                getString(R.string.ok),
                false
            )
            forgotPasswordBinding!!.etEmail.requestFocus()
            return false
        }
        return true
    }

    private fun callForgotApi() {

        // With no network, no loader is shown and no request is made; only the error dialog
        // appears.
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {
            // The loader cannot be cancelled, so the user cannot send a second request while one
            // is pending; both callbacks dismiss it first.
            val dialog = ProgressDialog.show(context, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)

            // The request body has two entries: the app token under PN_APP_TOKEN and the email
            // under PN_EMAIL.
            val map: MutableMap<String, String> = HashMap()
            map[PN_APP_TOKEN] = APP_TOKEN

            val apiInterface = APIClient.getClient()
            map[PN_EMAIL] = email
            // enqueue runs the call in the background, and Retrofit on Android delivers onResponse
            // or onFailure on the main thread, where the dialogs can be shown.
            apiInterface.callForgotPasswordApi(map).enqueue(object : Callback<LoginDTO> {
                override fun onResponse(
                    call: Call<LoginDTO>, response: Response<LoginDTO>
                ) {

                    if (dialog.isShowing) dialog.dismiss()

                    // A non-2xx response only closes the loader and shows no dialog. Exceptions in
                    // the success branch, such as a null body, are caught and printed.
                    if (response.isSuccessful) {
                        try {

                            // The result is compared ignoring case, so "SUCCESS" also counts. Only
                            // this branch pops the fragment, and only after the user confirms;
                            // onNo leaves the screen as it is.
                            if (response.body()!!.result.equals("success", true)) {

                                utilities!!.dialogOKre(
                                    requireContext(),
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    object : OnDialogConfirmListener {
                                        override fun onYes() {
                                            (requireContext() as HomeActivity).popFragment()
                                        }

                                        override fun onNo() {
                                        }
                                    })
                            } else {
                                // Any other result shows the server's message and keeps the screen
                                // open for another try.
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

                override fun onFailure(call: Call<LoginDTO>, t: Throwable) {
                    if (dialog.isShowing) dialog.dismiss()
                    // Once the fragment is detached, requireContext would throw, so the failure is
                    // dropped after the loader closes.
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
}
