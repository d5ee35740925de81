/*
 * Runs the account sign-up screen: it reads username, email and password from the bound form,
 * validates them and requires the privacy checkbox before posting them to the sign-up endpoint
 * through Retrofit. On a "success" result the returned user is stored in AppSession and marked
 * logged in. The "screen" argument then picks the next step: "basket" adds the passed product to
 * the cart and restarts HomeActivity, "checkout" opens CheckoutFragment1 with that product, and
 * anything else restarts HomeActivity. onViewCreated must set appSession and utilities before
 * initView, because initView and every click path dereference them.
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
import com.bridetix.databinding.SignupBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.Utilities
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignUp : BaseFragment(), View.OnClickListener {
    private var appSession: AppSession? = null
    var signUpBinding: SignupBinding? = null
    /**
     * Filled from the form fields just before each validation, then read by callSignUpApi when it
     * builds the request.
     */
    private var email: String = ""
    private var password: String = ""
    /**
     * Copied from the session's FCM token in initView and sent as the device token on sign-up.
     */
    private var notificationId = ""
    private var userName = ""
    internal var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    internal var PERMISSIONS_Q = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
    internal var PERMISSIONS1 = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Stays empty unless the fragment was opened with a "screen" argument; empty leads to the
     * plain HomeActivity restart after sign-up.
     */
    private var screen: String = ""
    /**
     * A blank Datum until onCreate replaces it; its fields are only read on the "basket" and
     * "checkout" routes.
     */
    private var bookDTO: ProductDTO.Datum = ProductDTO.Datum()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Callers that pass "screen" must also pass a parcelable "dto", since both values are
            // non-null asserted here and a missing one throws.
            if (requireArguments().containsKey("screen")) {
                bookDTO = requireArguments().getParcelable("dto")!!
                screen = requireArguments().getString("screen")!!
                Log.e("check_scr_0", "vgbhn $screen")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        signUpBinding = DataBindingUtil.inflate(inflater, R.layout.signup, container, false)
        return signUpBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are created here, before initView, which reads the FCM token from
        // appSession.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()

        signUpBinding!!.privacyPolicyCheckbox.visibility = View.VISIBLE
        // Checking the box opens the terms screen on top of this one
        signUpBinding!!.privacyPolicyCheckbox.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                val termsAndCondition = TermsAndCondition1()
                val bundle = Bundle()
                bundle.putString("type", "term")
                termsAndCondition.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, termsAndCondition, "TermsAndCondition")
            }
        }
    }

    private fun initToolBar() {
        // Back navigation casts the context to HomeActivity, so this fragment must be hosted by
        // that activity or the cast throws.
        signUpBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
        }
        signUpBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    private var registrationList: ArrayList<HashMap<String, String>>? = null
    private var utilities: Utilities? = null
    /**
     * Repeats the sign-button flow and ignores the response string: it rereads all three fields,
     * validates, checks the checkbox and then calls sign-up.
     */
    var onTaskCompleted: OnTaskCompleted = object : OnTaskCompleted{
        override fun onTaskCompleted(response: String) {
            email = signUpBinding!!.etEmail.text.toString()
            password = signUpBinding!!.etPassword.text.toString().trim()
            userName = signUpBinding!!.etUsername.text.toString().trim()
            if (isValid()) {
                if (signUpBinding!!.privacyPolicyCheckbox.isChecked) {
                    callSignUpApi()
                } else {
                    utilities!!.dialogOK(
                        requireContext(), getString(R.string.validation_title),
                        getString(R.string.plz_accept_terms_), getString(R.string.ok), false
                    )
                }
            }
        }
    }
    private fun initView() {
        registrationList = ArrayList()
        signUpBinding!!.signButton.setOnClickListener(this)
        signUpBinding!!.alreadyButton.setOnClickListener(this)
        // Throws if the session holds no token; the value is captured once per view creation, not
        // re-read at submit time.
        notificationId = appSession!!.fcmToken!!
        if (notificationId == "") appSession!!.fcmToken = notificationId
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.signButton -> {
                // Hides the keyboard first so any validation dialog is not covered by it.
                Utilities.hideKeyboard(signUpBinding!!.signButton)
                email = signUpBinding!!.etEmail.text.toString()
                password = signUpBinding!!.etPassword.text.toString().trim()
                userName = signUpBinding!!.etUsername.text.toString().trim()
                // isValid shows its own dialog and focuses the bad field; the checkbox is only
                // checked after every field passes.
                if (isValid()) {
                    if (signUpBinding!!.privacyPolicyCheckbox.isChecked) {
                        callSignUpApi()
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
            R.id.alreadyButton -> {
                (requireContext() as HomeActivity).popFragment()
            }
        }
    }
    private fun callSignUpApi() {

        // With no network no request is made; only the error dialog is shown.
        if (!utilities!!.isNetworkAvailable) {
            val error = context!!.resources.getString(R.string.network_error)
            val ok = context!!.getString(R.string.ok)
            utilities!!.dialogOK(requireContext(), "", error, ok, false)
        } else {
            // A non-cancelable transparent loader blocks the screen while the request runs; both
            // callbacks dismiss it.
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            // Every value is sent as a string form field under the keys from AppConstants.
            val hashMap: MutableMap<String, String> = HashMap()
            hashMap[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            hashMap[AppConstants.PN_EMAIL] = email
            hashMap[AppConstants.PN_PASSWORD] = password
            hashMap[AppConstants.PN_DEVICE_TOKEN] = notificationId
            hashMap[AppConstants.PN_DEVICE_TYPE] = AppConstants.DEVICE_TYPE
            hashMap[AppConstants.PN_USER_NAME] = userName
            APIClient.getClient().callSignUpApi(hashMap).enqueue(object : Callback<LoginDTO> {
                override fun onResponse(call: Call<LoginDTO>, response: Response<LoginDTO>) {
                    // The loader is closed before the response is examined, so any dialog shown
                    // next is not hidden behind it.
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // Only a 2xx response is examined; any other status just closes the loader
                    // with no message.
                    if (response!!.isSuccessful) {
                        try {
                            // The result text is compared ignoring case, so "SUCCESS" also counts.
                            // The user is saved before routing because callAddToCardApi reads the
                            // user id from this session.
                            if (response.body()!!.result.equals("success", true)){
                                appSession!!.user=response.body()
                                appSession!!.isLogin= true
                                if (screen == "basket"){
                                    // The static status flag is set before the cart request, so it
                                    // holds "AddToCart" whether or not that request succeeds.
                                    HomeActivity.status = "AddToCart"
                                    callAddToCardApi()
                                }else if (screen == "checkout"){
                                    val bundle = Bundle()
                                    bundle.putParcelable("dto", bookDTO)
                                    bundle.putString("screen", "product_detail")
                                    // The product received in onCreate is forwarded with screen
                                    // set to "product_detail".
                                    val checkoutFragment = CheckoutFragment1()
                                    checkoutFragment.arguments = bundle
                                    replaceFragmentWithBack(
                                        R.id.container_home, checkoutFragment, "HomeFragment", "ProductDetails"
                                    )
                                }else{
                                    // A fresh HomeActivity is started and the current one
                                    // finished, so this screen does not stay on the back stack.
                                    val intent = Intent(context, HomeActivity::class.java)
                                    this@SignUp.startActivity(intent)
                                    activity!!.finish()
                                }

                            }else{
                                utilities!!.dialogOK(requireContext(), "", response.body()!!.message.toString(), context!!.getString(R.string.ok), false)

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<LoginDTO>, e: Throwable) {
                    if (progressDialog != null && progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    // After dismissing the loader, the dialog is skipped if the fragment has been
                    // detached, since its context would then be null.
                    if (!isAdded) return
                    val error = context!!.resources.getString(R.string.server_error)
                    val ok = context!!.resources.getString(R.string.ok)
                    utilities!!.dialogOK(requireContext(), "", error, ok, false)
                }
            })
        }
    }

    /**
     * Requires a logged-in user in appSession and non-null price, subtotal, product id, name,
     * quantity, shop and category on bookDTO, all asserted below. No loader is shown for this
     * request.
     */
    fun callAddToCardApi() {
        if (!utilities!!.isNetworkAvailable) {
            val error = context!!.resources.getString(R.string.network_error)
            val ok = context!!.getString(R.string.ok)
            utilities!!.dialogOK(requireContext(), "", error, ok, false)
        } else {
            Log.e("user_type_0", "bhnjm ${appSession!!.userType!!}")
            val hashMap: MutableMap<String, String> = HashMap()
            hashMap[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            // The user id comes from the response saved just before this call.
            hashMap["user_id"] = appSession!!.user!!.data!!.userId!!
            hashMap["price"] = bookDTO.price!!
            hashMap["subtotal"] = bookDTO.subTotal!!
            // These four color and attribute values are fixed strings sent with every cart item,
            // whatever the product.
            hashMap["product_color_code"] = "#FFFFFF"
            hashMap["product_color_id"] = "123456"
            hashMap["product_attribute_id"] = "2323"
            hashMap["product_attribute_name"] = "Test"
            hashMap["product_id"] = bookDTO.productId!!
            hashMap["product_name"] = bookDTO.productName!!
            hashMap["qty"] = bookDTO.qty!!
            hashMap["shop_id"] = bookDTO.shopId!!
            hashMap["category"] = bookDTO.category!!
            APIClient.getClient().callAddToCardApi(hashMap).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(call: Call<ProductDTO>, response: Response<ProductDTO>) {

                    if (response!!.isSuccessful) {

                        try {
                            // Only a case-insensitive "success" leads to the HomeActivity restart;
                            // otherwise the server's message is shown.
                            if (response.body()!!.result.equals("success", true)) {
                                Log.e("user_resu_0", "bhnjm ${response.body()!!.result}")
                                val intent = Intent(context, HomeActivity::class.java)
                                this@SignUp.startActivity(intent)
                                activity!!.finish()

                            }else{
                                utilities!!.dialogOK(context!!, "", response.body()!!.message.toString(), context!!.getString(R.string.ok), false)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // No loader exists for this request, so there is nothing to dismiss before the
                // detach check.
                override fun onFailure(call: Call<ProductDTO>, e: Throwable) {
                    if (!isAdded) return
                    val error = context!!.resources.getString(R.string.server_error)
                    val ok = context!!.resources.getString(R.string.ok)
                    utilities!!.dialogOK(requireContext(), "", error, ok, false)
                }
            })
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure: username, email non-blank, email
     * format, password non-blank, then password length. Each failure shows a dialog, focuses that
     * field and returns false.
     */
    fun isValid(): Boolean {
        // trim with it <= ' ' strips spaces and control characters from both ends, so input of
        // only spaces counts as empty.
        if (userName.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_username), getString(R.string.ok),
                false
            )
            signUpBinding!!.etUsername.requestFocus()
            return false
        }
        if (email.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_email), getString(R.string.ok),
                false
            )
            signUpBinding!!.etEmail.requestFocus()
            return false
        }
        // The format test is delegated to Utilities.checkEmail. The email was read without trim,
        // so surrounding spaces reach this test and the request unchanged.
        if (!utilities!!.checkEmail(email)) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_valid_email), getString(R.string.ok),
                false
            )
            signUpBinding!!.etEmail.requestFocus()
            return false
        }
        if (password.trim { it <= ' ' }.isEmpty()) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_password), getString(R.string.ok),
                false
            )
            signUpBinding!!.etPassword.requestFocus()
            return false
        }
        // Length is counted on the already-trimmed password. For example, "abc" has length 3 and
        // fails, a 21-character password fails, and lengths 6 and 20 pass.
        if (password.length < 6 || password.length > 20) {
            utilities!!.dialogOK(
                requireContext(),
                getString(R.string.validation_title),
                getString(R.string.please_enter_valid_password), getString(R.string.ok),
                false
            )
            signUpBinding!!.etPassword.requestFocus()
            return false
        }
        return true
    }
    companion object {
        private const val REQUEST_PICK_PLACE = 1121
    }
}
