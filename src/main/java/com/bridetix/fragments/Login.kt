/*
 * Runs the login screen. It reads the typed e-mail and password, checks them, and posts them with
 * the stored push token to the login API. On success it saves the user in the session and picks
 * the next step from the "screen" argument: add the passed product to the cart, open checkout with
 * it, or restart HomeActivity. The fields email and password are filled at click time and then
 * read by isValid and getLoginApi. screen and bookDTO come from arguments and are read by the
 * register, routing and add-to-cart paths. appSession and utilities are set in onViewCreated, so
 * clicks and callbacks rely on that having run first.
 */
package com.bridetix.fragments

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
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
import com.bridetix.databinding.LoginBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener, so the three buttons share the onClick dispatcher below.
 */
class Login : BaseFragment(), AppConstants, View.OnClickListener {

    /**
     * Set in onCreateView and read with !! everywhere, so any access before the view exists
     * throws.
     */
    private var logInBinding: LoginBinding? = null
    /**
     * Created in onViewCreated; every network and validation path dereferences it with !!.
     */
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    /**
     * Filled from the input fields in onClick; validation and the request body read these copies,
     * not the views.
     */
    private var email = ""
    private var password = ""
    /**
     * Copied from the session's push token in initView and sent as the device token at login.
     */
    private var notificationId = ""
    internal var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    internal var PERMISSIONS_Q = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    /**
     * Stays empty unless the arguments carry "screen"; it chooses where a successful login leads
     * and is forwarded to SignUp.
     */
    private var screen = ""
    /**
     * An empty Datum unless "dto" is passed; it becomes the cart item or the checkout product.
     */
    private var bookDTO = ProductDTO.Datum()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers that pass "screen" must also pass "dto", because both are read with !! and a
        // missing key throws.
        if (arguments != null) {
            if (requireArguments().containsKey("screen")) {

                bookDTO = requireArguments().getParcelable("dto")!!
                screen = requireArguments().getString("screen")!!
                Log.e("check_scr_0", "vgbhn $screen")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        logInBinding = DataBindingUtil.inflate(inflater, R.layout.login, container, false)
        return logInBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The session must exist before initView, which reads the push token from it.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
    }

    private fun initView() {

        logInBinding!!.forgotPasswordButton.setOnClickListener(this)
        logInBinding!!.loginButton.setOnClickListener(this)
        logInBinding!!.registerButton.setOnClickListener(this)
        // The session must hold a non-null token here, or the !! throws while the view is set up.
        notificationId = appSession!!.fcmToken!!
        if (notificationId == "") {
            appSession!!.fcmToken = notificationId
        }

        // Checking the terms box opens the terms screen
        logInBinding!!.privacyPolicyCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {

                // The "type" argument set to "term" is what TermsAndCondition1 receives, and the
                // fragment is added on top, so this form stays beneath it. The box stays checked
                // when the user returns.
                val termsAndCondition = TermsAndCondition1()
                val bundle = Bundle()
                bundle.putString("type", "term")
                termsAndCondition.arguments = bundle
                addFragmentWithoutRemove(
                    R.id.container_home,
                    termsAndCondition,
                    "TermsAndCondition"
                )
            }
        }

    }

    /**
     * Routes taps by view id. Only the login branch does validation and network work.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.forgotPasswordButton -> {
                addFragmentWithoutRemove(
                    R.id.container_home,
                    ForgotPassword(),
                    "ForgotPassword"
                )

            }
            R.id.loginButton -> {
                Utilities.hideKeyboard(logInBinding!!.loginButton)
                email = logInBinding!!.etEmail.text.toString()
                // The password is stripped of leading and trailing characters at or below a space,
                // control characters included. The e-mail is kept exactly as typed.
                password = logInBinding!!.etPassword.text.toString().trim { it <= ' ' }
                if (isValid()) {

                    // The terms box is checked only after isValid passes, so field errors are
                    // shown before the terms prompt.
                    val checkAcceptTerms = logInBinding!!.privacyPolicyCheckbox
                    if (checkAcceptTerms.isChecked) {

                        getLoginApi()

                    } else {
                        utilities!!.dialogOK(
                            requireContext(),
                            getString(R.string.validation_title),
                            getString(R.string.plz_accept_terms_),
                            getString(R.string.ok),
                            false
                        )

                    }

                }
            }
            R.id.registerButton -> {

                // Forwarding screen and bookDTO lets the sign-up flow continue toward the same
                // cart or checkout target.
                var bundle = Bundle()
                bundle.putString("screen", screen)
                bundle.putParcelable("dto", bookDTO)

                var signUp = SignUp()
                signUp.arguments = bundle
                addFragmentWithoutRemove(
                    R.id.container_home, signUp,
                    "SignUp"
                )

            }

        }
    }

    /**
     * Repeats the login-button steps without the terms check. The response string is ignored.
     */
    var onTaskCompleted: OnTaskCompleted = object : OnTaskCompleted {

        override fun onTaskCompleted(response: String) {
            Utilities.hideKeyboard(logInBinding!!.loginButton)
            email = logInBinding!!.etEmail.text.toString()
            password = logInBinding!!.etPassword.text.toString().trim { it <= ' ' }
            if (isValid()) {
                getLoginApi()
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure, which shows a dialog, focuses the field
     * and returns false. The length bounds are inclusive: a 5-character password such as "abc12"
     * fails, 6 to 20 characters pass, and 21 fail. The empty checks trim, so a password of only
     * spaces counts as empty.
     */
    fun isValid(): Boolean {
        if (email.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_email),
                getString(R.string.ok),
                false
            )
            logInBinding!!.etEmail.requestFocus()
            return false
        } else if (!utilities!!.checkEmail(email)) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_valid_email),
                getString(R.string.ok),
                false
            )
            logInBinding!!.etEmail.requestFocus()
            return false
        } else if (password.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_password),
                getString(R.string.ok),
                false
            )
            logInBinding!!.etPassword.requestFocus()
            return false
        } else if (password.length < 6 || password.length > 20) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_valid_password),
                getString(R.string.ok),
                false
            )
            logInBinding!!.etPassword.requestFocus()
            return false
        } else {
            return true
        }
    }

    /**
     * Sends the credentials only when a network is available; otherwise it shows a network-error
     * dialog and sends nothing.
     */
    private fun getLoginApi() {

        // The safe call still ends in !!, so a null utilities throws here rather than skipping the
        // check.
        if (!utilities?.isNetworkAvailable()!!) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {

            val progressDialog =
                ProgressDialog.show(
                    context,
                    null,
                    null
                )
            // Replaces the default dialog body with a custom loader on a transparent background.
            // setCancelable(false) keeps the user from dismissing it while the request runs.
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            progressDialog.setCancelable(false)

            // The request carries the app token, the credentials, the push token from initView and
            // the device type constant.
            val params = HashMap<String, String>()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params[AppConstants.PN_EMAIL] = email
            params[AppConstants.PN_PASSWORD] = password
            params[AppConstants.PN_DEVICE_TOKEN] = notificationId
            params[AppConstants.PN_DEVICE_TYPE] = AppConstants.DEVICE_TYPE
            // enqueue runs the call in the background, and Retrofit on Android delivers both
            // callbacks on the main thread, where UI calls are allowed.
            APIClient.getClient().callLoginApi(params).enqueue(object : Callback<LoginDTO?> {
                override fun onResponse(call: Call<LoginDTO?>, response: Response<LoginDTO?>) {
                    // The loader is dismissed before the result is checked, so it closes on
                    // success, on error and on non-2xx replies alike.
                    if (progressDialog != null) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }

                    // A non-2xx reply shows nothing beyond closing the loader.
                    if (response.isSuccessful) {
                        // The catch also absorbs a null body and the IllegalStateException that
                        // requireContext or requireActivity throw once the fragment is detached.
                        try {
                            if (response.body()!!.result.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                // The user must be stored before routing, because callAddToCardApi
                                // reads the user id from the session.
                                appSession!!.user = response.body()
                                appSession!!.login = true

                                // With screen "basket", HomeActivity.status is set and the product
                                // goes to the cart. With "checkout", CheckoutFragment1 opens with
                                // the product and screen "product_detail". Any other value,
                                // including the default "", restarts HomeActivity and finishes the
                                // current activity.
                                if (screen == "basket") {

                                    HomeActivity.status = "AddToCart"
                                    callAddToCardApi()
                                } else if (screen == "checkout") {


                                    val bundle = Bundle()

                                    bundle.putParcelable("dto", bookDTO)
                                    bundle.putString("screen", "product_detail")

                                    var checkOutScreen = CheckoutFragment1()
                                    checkOutScreen.arguments = bundle
                                    replaceFragmentWithBack(
                                        R.id.container_home, checkOutScreen,
                                        "HomeFragment", "ProductDetails"
                                    )

                                } else {

                                    startActivity(
                                        Intent(
                                            context,
                                            HomeActivity::class.java
                                        )
                                    )
                                    requireActivity().finish()
                                }

                            } else {
                                // A 2xx reply whose result is not "success" shows the server's own
                                // message.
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

                override fun onFailure(call: Call<LoginDTO?>, t: Throwable) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing) {
                            progressDialog.dismiss()
                        }
                    }
                    // Unlike onResponse, this returns early once the fragment is detached, and it
                    // does so after closing the loader so the dialog doesn't linger.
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


    // Accepts either a phone number of 10 to 30 digits or a valid e-mail address
    internal fun validEmail(email: String): Boolean {

        // An all-digit input is judged only by length. "0123456789" (10 digits) passes, "12345"
        // fails, and an empty string is numeric with length 0, so it fails.
        if (isNumeric(email)) {
            return if (email.length in 10..30) {
                Log.i("checkEmail", "isNumeriEmailtruetruetruetrue>>>>>>")
                true
            } else {

                Log.i("checkEmail", "isNumeriEmai>>>>")
                false
            }
        } else {
            // Input with any non-digit goes to the utility's e-mail check.
            if (utilities!!.checkEmail(email)) {
                return true
            } else {
                Log.i("checkEmail", "checkEmail>>>>>>>>>>>>>>>>")
                return false
            }
        }

    }

    /**
     * Returns true for an empty string because the loop never runs. Character.isDigit also accepts
     * non-ASCII digits.
     */
    fun isNumeric(str: String): Boolean {
        for (c in str.toCharArray()) {
            if (!Character.isDigit(c)) return false
        }
        return true
    }


    /**
     * Adds the product from the arguments to the logged-in user's cart and then restarts
     * HomeActivity. Unlike login, it shows no loader.
     */
    fun callAddToCardApi() {
        if (!utilities?.isNetworkAvailable()!!) {
            utilities!!.dialogOK(
                requireContext(),
                "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok),
                false
            )
        } else {
            // userType is read with !!, so a null value throws before any request is built.
            Log.e("user_type_0", "bhnjm " + appSession!!.userType!!)

            val params = HashMap<String, String>()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            // Depends on the user saved just before in the login callback. Every bookDTO field
            // below is read with !!, so a product missing any of them throws before the call is
            // sent.
            params["user_id"] = appSession!!.user!!.data!!.userId!!
            params["price"] = bookDTO.price!!
            params["subtotal"] = bookDTO.subTotal!!
            // Fixed color and attribute values sent with every item
            params["product_color_code"] = "#FFFFFF"
            params["product_color_id"] = "123456"
            params["product_attribute_id"] = "2323"
            params["product_attribute_name"] = "Test"
            params["product_id"] = bookDTO.productId!!
            params["product_name"] = bookDTO.productName!!
            params["qty"] = bookDTO.qty!!
            params["shop_id"] = bookDTO.shopId!!
            params["category"] = bookDTO.category!!

            // Only a "success" result leaves the screen; any other result shows the server message
            // and keeps the user on login.
            APIClient.getClient().callAddToCardApi(params).enqueue(object : Callback<ProductDTO?> {
                override fun onResponse(call: Call<ProductDTO?>, response: Response<ProductDTO?>) {

                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals(
                                    "success",
                                    ignoreCase = true
                                )
                            ) {
                                Log.e("user_resu_0", "bhnjm " + response.body()!!.result)

                                val intent = Intent(
                                    context,
                                    HomeActivity::class.java
                                )
                                startActivity(intent)
                                requireActivity().finish()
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

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    // The early return prevents requireContext from throwing when the reply
                    // arrives after the fragment has been removed.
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
