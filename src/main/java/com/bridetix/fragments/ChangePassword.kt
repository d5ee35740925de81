/*
 * Lets a signed-in user change their password. On submit, the fragment reads the old, new and
 * confirm fields and sends the old and new values, with the app token and the stored user id, to a
 * change-password endpoint through Retrofit. A "forgot" argument decides whether back navigation
 * pops the fragment from SplashActivity or from HomeActivity. The binding is inflated in
 * onCreateView, and onViewCreated then uses it to wire the submit and toolbar listeners. A network
 * check and a non-cancelable progress dialog wrap the request, and the callback shows the server's
 * message in a dialog.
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
import com.bridetix.activities.SplashActivity
import com.bridetix.api.APIClient
import com.bridetix.databinding.ChangePasswordBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePassword : BaseFragment(), AppConstants, View.OnClickListener  {
    private var changePasswordBinding: ChangePasswordBinding? = null
    var utilities: Utilities? = null
    private var appSession: AppSession? = null
    /**
     * Set only in onCreate. Only the presence of the "forgot" key matters, so an argument
     * "forgot"=false still makes this true.
     */
    private var forgotStatus = false
    private var email = ""
    private var oldPassword = ""
    private var password = ""
    private var confirmPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            if (args.containsKey("forgot")) {
                forgotStatus = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        changePasswordBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_password, container, false)
        return changePasswordBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here rather than in onCreate because they need the attached context. initView
        // and initToolBar depend on the binding inflated in onCreateView.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
    }

    private fun initView() {
        changePasswordBinding!!.btnSubmit.setOnClickListener(this)
    }

    private fun initToolBar() {
        changePasswordBinding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // In the forgot flow the host is SplashActivity; otherwise it is HomeActivity,
                // which also gets hideAndShowBottomNavigation(true) when leaving.
                if (forgotStatus) {
                    (requireContext() as SplashActivity).popFragment()
                } else {
                    (requireContext() as HomeActivity).popFragment()
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
                }
            }
        })
        changePasswordBinding!!.toolbar.navigationIcon =
            resources.getDrawable(R.mipmap.ic_back)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btn_submit -> {
                // The fields are copied into properties at click time, so the request sends what
                // was typed when submit was pressed.
                Utilities.hideKeyboard(changePasswordBinding!!.btnSubmit)
                oldPassword = changePasswordBinding!!.etOld.text.toString()
                password = changePasswordBinding!!.etNew.text.toString()
                confirmPassword = changePasswordBinding!!.etConfirm.text.toString()
                if (isValid()) {
                    callChangePasswordApi()
                }
            }
            R.id.iv_back -> if (forgotStatus) {
                (requireContext() as SplashActivity).popFragment()
            } else {

                (requireContext() as HomeActivity).popFragment()

            }
        }
    }

    private fun callChangePasswordApi() {
        // When offline, the method shows network_error and returns before any progress dialog is
        // created, so nothing is left to dismiss.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
            return
        }

        // The dialog has a null title and message and its content is replaced by progress_loader.
        // The transparent window shows only that layout, and setCancelable(false) keeps it up
        // until a callback dismisses it.
        val dialog = ProgressDialog.show(context, null, null)
        dialog!!.setContentView(R.layout.progress_loader)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val params: MutableMap<String, String> = HashMap()
        params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
        // Requires a user stored in AppSession; each !! throws before the request is enqueued if
        // any link in the chain is null.
        params["login_id"] = appSession!!.user!!.data!!.userId.toString()
        params[AppConstants.PN_NEW_PASSWORD] = password
        params[AppConstants.PN_OLD_PASSWORD] = oldPassword

        APIClient.getClient().callChangePasswordApi(params).enqueue(object : Callback<LoginDTO> {

            override fun onResponse(call: Call<LoginDTO>, response: Response<LoginDTO>) {
                // The dialog is dismissed first in both callbacks, so it closes whatever the
                // outcome.
                if (dialog != null && dialog!!.isShowing)
                    dialog!!.dismiss()

                // Only 2xx responses are inspected. The result is compared ignoring case, so
                // "SUCCESS" also counts as success.
                if (response.isSuccessful) {
                    try {
                        if (response.body()!!.result.equals("success", ignoreCase = true)) {
                            utilities!!.dialogOKre(
                                requireContext(),
                                "",
                                response.body()!!.message.toString(),
                                getContext()!!.getString(R.string.ok),
                                object : OnDialogConfirmListener {
                                    // Confirming the success dialog leaves this screen and shows
                                    // HomeActivity's bottom navigation again.
                                    override fun onYes() {
                                        (requireContext() as HomeActivity).popFragment()
                                        (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
                                    }

                                    override fun onNo() {
                                    }
                                })

                        } else {
                            utilities!!.dialogOK(
                                requireContext(),
                                "",
                                response.body()!!.message.toString(),
                                context!!.getString(R.string.ok), false
                            )


                        }
                    } catch (e: Exception) {
                        // Exceptions in this block, such as a null body hitting !!, are caught
                        // here and only printed.
                        e.printStackTrace()
                    }
                }


            }

            override fun onFailure(call: Call<LoginDTO>, t: Throwable) {
                if (dialog != null && dialog!!.isShowing)
                    dialog!!.dismiss()
                // If the fragment is no longer added, requireContext would throw, so the error
                // dialog is skipped.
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

    fun isValid(): Boolean {
        return true
    }
}
