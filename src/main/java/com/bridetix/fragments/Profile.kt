/*
 * Shows the signed-in user's account and shipping details, lets the user edit them, and sends the
 * changes to the server. On view creation the session and utilities are set up first, and then the
 * form is filled from the user stored in AppSession. Tapping the picture asks HomeActivity for
 * camera and storage permissions and then for a picture, whose path is kept in imagePath. Tapping
 * the address opens SelectAddress with request code 223, whose result fills the address and
 * coordinates. The update button copies the fields into the string properties, runs isValid, and
 * then callUpdateApi posts a multipart request. On success the returned user replaces the session
 * copy.
 */
package com.bridetix.fragments

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SelectAddress
import com.bridetix.api.APIClient
import com.bridetix.databinding.ProfileBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.Utilities
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every view access goes through profileBinding!!, which is only assigned in onCreateView, so the
 * click handlers, Glide callbacks and network callbacks all assume the layout has already been
 * inflated.
 */
class Profile : BaseFragment(), View.OnClickListener {

    var profileBinding: ProfileBinding? = null
    private var registrationList: ArrayList<HashMap<String, String>>? = null
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    /**
     * Holds the FCM token read from the session in initView; nothing else in this class sends or
     * changes it.
     */
    private var notificationId: String = ""

    /**
     * These string properties hold trimmed copies of the form fields. onClick refreshes them on
     * each update tap, isValid checks them, and callUpdateApi sends them, so a field edited after
     * the tap is not picked up until the next tap.
     */
    private var email: String = ""
    private var userName: String = ""
    private var phone: String = ""
    /**
     * These start empty and are only filled from the SelectAddress result in onActivityResult. If
     * the user never picks an address, the latitude and longitude parts are sent as empty strings.
     */
    private var pickupLat : String = ""
    private var pickupLong : String = ""
    private var firstname: String = ""
    private var lastname: String = ""
    private var shippingEmail: String = ""
    private var shippingPhone: String = ""
    private var shippingCompany: String = ""
    private var shippingAddress: String = ""
    private var shippingCountry: String = ""
    private var shippingState: String = ""
    private var shippingCity: String = ""
    private var shippingPostalcode: String = ""

    /**
     * Shared Glide options that setInfo changes in place: center crop, a 150 by 150 target size,
     * and the same placeholder drawable for loading and for errors.
     */
    val requestOptions = RequestOptions()

    /**
     * These are the location permissions that must all be granted before the address field opens
     * SelectAddress directly.
     */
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
     * These permissions are requested through HomeActivity before the camera or gallery chooser is
     * opened for the profile picture.
     */
    internal var PERMISSIONS1 = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * An empty string means no new picture was chosen. Only a non-empty path makes callUpdateApi
     * attach an image part.
     */
    private var imagePath = ""
    private var imageStatus = ""
    /**
     * This is the multipart image part passed to callUpdateProfile. It stays null until a picture
     * path is turned into a part, and once built it is kept for later updates.
     */
    var profileImage: MultipartBody.Part? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.profile, container, false)
        return profileBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // appSession and utilities must exist before initView and setInfo run, because both
        // dereference them with !!.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        setInfo()
        initToolBar()
    }
    private fun initToolBar() {
        // The back arrow pops this fragment from HomeActivity's stack and shows the bottom
        // navigation again. This relies on the host context being a HomeActivity, otherwise the
        // cast throws.
        profileBinding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                (requireContext() as HomeActivity).popFragment()
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
            }
        })

        profileBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }


    private fun initView() {
        // This list is created fresh for each view; no other code in this class reads it.
        registrationList = ArrayList()
        profileBinding!!.btnUpdate.setOnClickListener(this)
        profileBinding!!.ivProfile.setOnClickListener(this)
        profileBinding!!.etAddress.setOnClickListener(this)

        // If the session has no token, the !! throws here. An empty token is accepted and written
        // back unchanged.
        notificationId = appSession!!.fcmToken!!
        if (notificationId == "") {
            appSession!!.fcmToken = notificationId
        }
    }

    private fun setInfo() {
        // Glide's RequestOptions methods change the object in place, which is why their return
        // values are not kept.
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
        // Loads the stored profile image URL into the avatar. When the URL is missing or fails to
        // load, the placeholder drawable is shown instead.
        Glide.with(requireContext()).setDefaultRequestOptions(requestOptions)
            .load(appSession!!.user!!.data!!.profileImage)
            .into(profileBinding!!.ivProfile)
        profileBinding!!.etUsername.setText(appSession!!.user!!.data!!.username)
        profileBinding!!.etEmail.setText(appSession!!.user!!.data!!.email)
        profileBinding!!.etPhone.setText(appSession!!.user!!.data!!.phone)
        profileBinding!!.etFirstname.setText(appSession!!.user!!.data!!.shipping_first_name)
        profileBinding!!.etLastname.setText(appSession!!.user!!.data!!.shipping_last_name)
        profileBinding!!.etSEmail.setText(appSession!!.user!!.data!!.shipping_email)
        profileBinding!!.etSPhone.setText(appSession!!.user!!.data!!.shipping_phone)
        profileBinding!!.etCompany.setText(appSession!!.user!!.data!!.shipping_company)
        profileBinding!!.etAddress.setText(appSession!!.user!!.data!!.shipping_address)
        profileBinding!!.etCountry.setText(appSession!!.user!!.data!!.shipping_country)
        profileBinding!!.etState.setText(appSession!!.user!!.data!!.shipping_state)
        profileBinding!!.etCity.setText(appSession!!.user!!.data!!.shipping_city)
        profileBinding!!.etPostalCode.setText(appSession!!.user!!.data!!.shipping_postcode)
        // This pre-fills the shipping properties from what was just written into the fields. The
        // account email, username and phone are not copied here and stay empty until the first
        // update tap.
        firstname = profileBinding!!.etFirstname.text.toString().trim()
        lastname = profileBinding!!.etLastname.text.toString().trim()
        shippingEmail = profileBinding!!.etSEmail.text.toString().trim()
        shippingPhone = profileBinding!!.etSPhone.text.toString().trim()
        shippingCompany = profileBinding!!.etCompany.text.toString().trim()
        shippingAddress = profileBinding!!.etAddress.text.toString().trim()
        shippingCountry = profileBinding!!.etCountry.text.toString().trim()
        shippingState = profileBinding!!.etState.text.toString().trim()
        shippingCity = profileBinding!!.etCity.text.toString().trim()
        shippingPostalcode = profileBinding!!.etPostalCode.text.toString().trim()
    }
    /**
     * Dispatches on the tapped view's id. Only the three views registered in initView reach this
     * method.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_update -> {
                // The keyboard is hidden before any validation dialog can appear over it.
                Utilities.hideKeyboard(profileBinding!!.btnUpdate)
                // Email is trimmed like the other fields, so checkEmail and the request receive
                // the address without surrounding spaces.
                email = profileBinding!!.etEmail.text.toString().trim()
                userName = profileBinding!!.etUsername.text.toString().trim()
                phone = profileBinding!!.etPhone.text.toString().trim()
                firstname = profileBinding!!.etFirstname.text.toString().trim()
                lastname = profileBinding!!.etLastname.text.toString().trim()
                shippingEmail = profileBinding!!.etSEmail.text.toString().trim()
                shippingPhone = profileBinding!!.etSPhone.text.toString().trim()
                shippingCompany = profileBinding!!.etCompany.text.toString().trim()
                shippingAddress = profileBinding!!.etAddress.text.toString().trim()
                shippingCountry = profileBinding!!.etCountry.text.toString().trim()
                shippingState = profileBinding!!.etState.text.toString().trim()
                shippingCity = profileBinding!!.etCity.text.toString().trim()
                shippingPostalcode = profileBinding!!.etPostalCode.text.toString().trim()

                // isValid shows its own dialog and moves focus to the first failing field, so
                // nothing more is needed here when it returns false.
                if (isValid) {
                    callUpdateApi()
                }
            }

            // The permission request passes onTaskCompleted1, so the chooser is opened through
            // that callback rather than here.
            R.id.iv_profile -> {
                imageStatus = ""
                (requireContext() as HomeActivity).checkForPermission( onTaskCompleted1, PERMISSIONS1)
            }

            R.id.et_address -> {
                // When the location permissions are already granted, SelectAddress opens at once.
                // Otherwise HomeActivity is asked for them with onTaskCompleted, which opens the
                // same screen. Both paths use request code 223.
                if (hasPermissions(context, PERMISSIONS)) try {
                    val intent = Intent(requireContext(), SelectAddress::class.java)
                    // Request code 223 is the value that onActivityResult matches to read the
                    // chosen address.
                    startActivityForResult(intent, 223)
                } catch (e: Exception) {
                    e.printStackTrace()
                } else {
                    (requireContext() as HomeActivity). checkForPermission(
                        onTaskCompleted, PERMISSIONS
                    )
                }
            }
        }
    }

    /**
     * Returns false as soon as one permission is missing and true only if all of them are granted.
     * Below Android M, or with a null context, it returns true without checking anything. For
     * example, if coarse location is granted but fine location is not, it returns false on the
     * second entry.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * This callback is handed to HomeActivity.checkForPermission for the location permissions. Its
     * response string is ignored, and it starts SelectAddress for result 223.
     */
    var onTaskCompleted: OnTaskCompleted = object : OnTaskCompleted {
        override fun onTaskCompleted(response: String) {
            try {
                val intent = Intent(requireContext(), SelectAddress::class.java)
                startActivityForResult(intent,223)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This callback is handed to HomeActivity.checkForPermission for the image permissions. It
     * ignores its response and asks HomeActivity to open the camera or gallery, passing
     * onTaskCompletedCamera to receive the picture.
     */
    var onTaskCompleted1: OnTaskCompleted = object : OnTaskCompleted {
        override fun onTaskCompleted(response: String) {
            (requireContext() as HomeActivity).
            openCameraAndGallery(onTaskCompletedCamera)
        }
    }

    /**
     * Receives the chosen picture as a file path string. It previews that path with the same 150
     * by 150 center-crop settings as setInfo.
     */
    var onTaskCompletedCamera: OnTaskCompleted = object : OnTaskCompleted {
        override fun onTaskCompleted(response: String) {

            // The path is only stored at this point. The upload happens later, when the user taps
            // update and callUpdateApi builds the image part from it.
            imagePath = response
            val options = RequestOptions()
            options.centerCrop()
            options.override(150, 150)
            options.placeholder(R.drawable.placeholder_image)
            options.error(R.drawable.placeholder_image)
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(context!!)
                .setDefaultRequestOptions(options)
                .load(response)
            requestBuilder.into(profileBinding!!.ivProfile)
        }
    }

    /**
     * Builds a multipart form from the string properties and the optional picture, then posts it
     * through APIClient with a blocking loader. The session user is replaced only when the server
     * replies with result "success".
     */
    private fun callUpdateApi() {
        // Without a network connection the method shows an error dialog and returns before the
        // loader is created, so no request is sent.
        if (!utilities!!.isNetworkAvailable) {
            val strMessage = context!!.resources.getString(R.string.network_error)
            val strTitle = context!!.getString(R.string.ok)
            utilities!!.dialogOK(requireContext(), "", strMessage, strTitle, false)
            return
        }
        var progressDialog: ProgressDialog? = null
        // The dialog is created with no title or message and then given the progress_loader layout
        // with a transparent window background.
        progressDialog = ProgressDialog.show(context, null, null)
        progressDialog!!.setContentView(R.layout.progress_loader)
        progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The loader cannot be cancelled, so it stays up until onResponse or onFailure dismisses
        // it.
        progressDialog.setCancelable(false)
        val map: MutableMap<String, RequestBody> =
            HashMap()
        // An empty imagePath skips the image part entirely, and profileImage keeps whatever value
        // it already had. If creating the file part throws, the exception is printed and the
        // request is still sent.
        if (imagePath != "") {
            try {
                val file = File(imagePath)
                val requestFile: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
                // The part uses the form name PN_PROFILE_PIC and the file's own name, for example
                // photo.jpg taken from /storage/.../photo.jpg.
                profileImage =
                    MultipartBody.Part.createFormData(
                        AppConstants.PN_PROFILE_PIC,
                        file.name,
                        requestFile
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // Each text part passes its own field name to MediaType.parse. OkHttp returns null for a
        // string without a type/subtype form, so these parts go out as UTF-8 text with no content
        // type.
        map[AppConstants.PN_APP_TOKEN] =
            RequestBody.create(MediaType.parse(AppConstants.PN_APP_TOKEN), AppConstants.APP_TOKEN)
        // This throws if the session user has no userId, before any request is sent.
        map["user_id"] = RequestBody.create(
            MediaType.parse("user_id"),
            appSession!!.user!!.data!!.userId!!
        )
        map["email"] = RequestBody.create(
            MediaType.parse("email"),
            email
        )
        map["username"] = RequestBody.create(
            MediaType.parse("username"),
            userName
        )
        map["phone"] = RequestBody.create(
            MediaType.parse("phone"),
            phone
        )
        map["shipping_phone"] = RequestBody.create(
            MediaType.parse("shipping_phone"),
            shippingPhone
        )
        map["shipping_address"] = RequestBody.create(
            MediaType.parse("shipping_address"),
            shippingAddress
        )
        // These hold the strings built in onActivityResult, for example "12.9716", or "0.0" when
        // the result carried no coordinate extra.
        map["latitude"] = RequestBody.create(MediaType.parse("latitude"),pickupLat)
        map["longitude"] = RequestBody.create(MediaType.parse("longitude"),pickupLong)
        map["shipping_email"] = RequestBody.create(
            MediaType.parse("shipping_email"),
            shippingEmail
        )
        map["shipping_company"] = RequestBody.create(
            MediaType.parse("shipping_company"),
            shippingCompany
        )
        map["shipping_postcode"] = RequestBody.create(
            MediaType.parse("shipping_postcode"),
            shippingPostalcode
        )
        map["shipping_city"] = RequestBody.create(
            MediaType.parse("shipping_city"),
            shippingCity
        )
        map["shipping_first_name"] = RequestBody.create(
            MediaType.parse("shipping_first_name"),
            firstname
        )
        map["shipping_last_name"] = RequestBody.create(
            MediaType.parse("shipping_last_name"),
            lastname
        )
        map["shipping_country"] = RequestBody.create(
            MediaType.parse("shipping_country"),
            shippingCountry
        )
        map["shipping_state"] = RequestBody.create(
            MediaType.parse("shipping_state"),
            shippingState
        )
        // The map holds every text field, and the image goes as a separate part that may be null
        // when no picture was chosen.
        val loginCall: Call<LoginDTO> = APIClient.getClient().callUpdateProfile(
            map,
            profileImage
        )
        // Retrofit runs this callback asynchronously, so the fragment may already be detached when
        // it fires.
        loginCall.enqueue(object : Callback<LoginDTO?> {
            override fun onResponse(call: Call<LoginDTO?>, response: Response<LoginDTO?>) {
                // The loader is dismissed first on every response, whatever the status or body.
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                // Only a successful HTTP status reaches the body checks. Other statuses close the
                // loader and show the server error.
                if (response.isSuccessful) {
                    try {
                        // The comparison ignores case, so "Success" or "SUCCESS" also counts as
                        // success. Any other result value shows the server's message without
                        // touching the session.
                        if (response.body()!!.result.equals("success", ignoreCase = true)) {
                            // The whole response is stored as the new session user, so later
                            // screens and the next setInfo see the updated profile.
                            appSession!!.setUser(response.body()!!)
                            utilities!!.dialogOK(
                                requireContext(),
                                "",
                                response.body()!!.message.toString(),
                                context!!.getString(R.string.ok),
                                false
                            )
                        } else {
                            utilities!!.dialogOK(
                                requireContext(),
                                "",
                                response.body()!!.message.toString(),
                                context!!.getString(R.string.ok),
                                false
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        // A null body or a detached fragment throws inside this block, and the
                        // exception is caught and printed instead of crashing.
                        e.printStackTrace()
                    }
                } else if (isAdded) {
                    // This branch only runs while the fragment is still added, so context!! and
                    // requireContext are used only when a context is attached.
                    val strMessage = context!!.resources.getString(R.string.server_error)
                    val strTitle = context!!.resources.getString(R.string.ok)
                    utilities!!.dialogOK(requireContext(), "", strMessage, strTitle, false)
                }
            }

            // Network or parsing failures land here. The loader is closed first, and the error
            // dialog is skipped if the fragment has already left its activity.
            override fun onFailure(call: Call<LoginDTO?>, t: Throwable) {
                if (progressDialog != null && progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (!isAdded) return
                val strMessage = context!!.resources.getString(R.string.server_error)
                val strTitle = context!!.resources.getString(R.string.ok)
                utilities!!.dialogOK(requireContext(), "", strMessage, strTitle, false)
            }
        })
    }


    /**
     * Checks the stored properties in a fixed order: username, email and its format, phone, then
     * the shipping names, email and its format, phone, company, address, country, state, city and
     * postcode. The first failure shows one dialog, focuses that field and returns false. For
     * example, a blank phone with a bad email reports only the email.
     */
    val isValid: Boolean
        get() {
            // trim with it <= ' ' strips spaces and control characters, so a value made only of
            // tabs counts as empty.
            if (userName.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_username),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etUsername.requestFocus()
                return false
            } else if (email.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_email),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etEmail.requestFocus()
                return false
            } else if (!utilities!!.checkEmail(email)) {
                // This check runs only after the email was found non-empty, so
                // utilities.checkEmail never sees an empty string.
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_valid_email),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etEmail.requestFocus()
                return false
            } else if (phone.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_phone),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etPhone.requestFocus()
                return false
            }else if (firstname.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_firstname),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etFirstname.requestFocus()
                return false
            }
            else if (lastname.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_lastname),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etLastname.requestFocus()
                return false
            }
            else if (shippingEmail.trim { it <= ' ' }.isEmpty()) {
                // The shipping email reuses the account email messages, so the dialog text alone
                // does not say which of the two email fields failed.
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_email),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etSEmail.requestFocus()
                return false
            }
            else if (!utilities!!.checkEmail(shippingEmail)) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_valid_email),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etSEmail.requestFocus()
                return false
            }
            else if (shippingPhone.trim { it <= ' ' }.isEmpty()) {
                // The shipping phone reuses the same message as the account phone. Focus on
                // etSPhone is what points the user to the right field.
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_phone),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etSPhone.requestFocus()
                return false
            }
            else if (shippingCompany.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_company),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etCompany.requestFocus()
                return false
            }
            else if (shippingAddress.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_address),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etAddress.requestFocus()
                return false
            }
            else if (shippingCountry.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_country),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etCountry.requestFocus()
                return false
            }
            else if (shippingState.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_state),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etState.requestFocus()
                return false
            }
            else if (shippingCity.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_city),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etCity.requestFocus()
                return false
            }
            else if (shippingPostalcode.trim { it <= ' ' }.isEmpty()) {
                utilities!!.dialogOK(
                    requireContext(),
                    getString(R.string.validation_title),
                    getString(R.string.please_enter_postalcode),
                    getString(R.string.ok),
                    false
                )
                profileBinding!!.etPostalCode.requestFocus()
                return false
            }
            else return true
        }

    /**
     * Only results with the SelectAddress result code 2 and request code 223 are handled. Any
     * other combination leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        if (resultCode == 2) {
            when (requestCode) {
                223 -> {
                    // The intent is dereferenced with !!, so a result code of 2 with no data
                    // throws here. Without the "address" extra, the address and coordinates keep
                    // their old values.
                    if (intent!!.hasExtra("address")) {
                        profileBinding!!.etAddress.setText(intent.getStringExtra("address"))
                        // Missing coordinate extras default to 0.0 and are sent as the string
                        // "0.0". For example, a latitude of 12.9716 becomes "12.9716".
                        pickupLat = intent.getDoubleExtra("latitude", 0.0).toString()
                        pickupLong = intent.getDoubleExtra("longitude", 0.0).toString()
                    }
                }
            }
        }
    }

    /**
     * REQUEST_PICK_PLACE is declared here, while the address picker itself is started with the
     * literal request code 223.
     */
    companion object {
        private val REQUEST_PICK_PLACE = 1121
    }

}
