/*
 * Collects the buyer's contact details and shipping address as the first checkout step, prefilling
 * them from the stored session user and passing them on inside the product object to the next
 * checkout fragment. onCreate reads the product and the screen it came from out of the arguments.
 * onViewCreated creates the session and utilities before initView uses them to fill the fields and
 * attach click handlers. Tapping the address field opens an address picker, first asking the host
 * activity for location permission if needed, and the picked address comes back through
 * onActivityResult. Next copies every field into member strings, then the validation getter reads
 * those strings before moving on; Back pops this fragment.
 */
package com.bridetix.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SelectAddress
import com.bridetix.databinding.CheckoutFragment1Binding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.Utilities

class CheckoutFragment1 : BaseFragment(), AppConstants, View.OnClickListener {
    /**
     * Set in onCreateView and read everywhere with !!, so any method touching it must run only
     * while the view exists.
     */
    private var binding: CheckoutFragment1Binding? = null
    private var utilities: Utilities? = null
    private var appSession: AppSession? = null
    /**
     * These snapshot strings are assigned only in the Next branch of onClick; isValid reads them
     * rather than the views, so they must be filled before isValid is read.
     */
    private var email = ""
    private var phoneNumber = ""
    private var s_firstname = ""
    private var s_lastname = ""
    private var s_email = ""
    private var s_phonenumber = ""
    private var s_address = ""
    private var s_country = ""
    private var s_state = ""
    private var s_city = ""
    private var s_postalcode = ""
    /**
     * Stays empty unless the arguments hold a "dto" entry; the value "basket" makes Back also show
     * the bottom navigation again.
     */
    private var screen = ""
    /**
     * Filled from the picker result as decimal text; when an extra is absent the 0.0 default gives
     * "0.0".
     */
    private var pickupLat: String? = ""
    private var pickupLong: String? = ""
    /**
     * Starts as an empty Datum, is replaced by the parcel from the arguments, and is changed in
     * place when Next is pressed.
     */
    private var bookDTO: ProductDTO.Datum = ProductDTO.Datum()
    /**
     * Both location permissions must be granted before the picker opens directly.
     */
    internal var PERMISSIONS = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    /**
     * Handed to the host activity's permission check; it ignores the response and opens the picker
     * with the same request code 223, so onActivityResult handles the result the same way as a
     * direct tap.
     */
    var onTaskCompleted: OnTaskCompleted = object : OnTaskCompleted {
        override fun onTaskCompleted(response: String) {
            try {
                val intent = Intent(requireContext(), SelectAddress::class.java)
                startActivityForResult(intent, 223)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen string is read only alongside "dto" and must then be present too, because the
        // !! throws if getString returns null.
        if (arguments != null) {
            if (requireArguments().containsKey("dto")) {
                bookDTO = requireArguments().getParcelable("dto")!!
                screen= requireArguments().getString("screen")!!
Log.e("check_scr_0","vgbhn "+screen)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.checkout_fragment_1, container, false)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView dereferences appSession and utilities, so both are created before it runs.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
    }

    private fun initToolBar() {
    }

    private fun initView() {
        // Requires a stored user with non-null data; if there is none, these !! calls throw while
        // the view is being set up.
        binding!!.userEmailEditText.setText(appSession!!.user!!.data!!.email)
        binding!!.userPhoneEditText.setText(appSession!!.user!!.data!!.phone)
        binding!!.firstNameEditText.setText(appSession!!.user!!.data!!.shipping_first_name)
        binding!!.lastNameEditText.setText(appSession!!.user!!.data!!.shipping_last_name)
        binding!!.emailEditText.setText(appSession!!.user!!.data!!.shipping_email)
        binding!!.phoneEditText.setText(appSession!!.user!!.data!!.shipping_phone)

        binding!!.address1EditText.setText(appSession!!.user!!.data!!.shipping_address)
        binding!!.countryTextView.setText(appSession!!.user!!.data!!.shipping_country)
        binding!!.stateEditText.setText(appSession!!.user!!.data!!.shipping_state)
        binding!!.cityTextView.setText(appSession!!.user!!.data!!.shipping_city)
        binding!!.postalEditText.setText(appSession!!.user!!.data!!.shipping_postcode)
        // All three views share this fragment as listener; onClick tells them apart by view id.
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnBack.setOnClickListener(this)
        binding!!.address1EditText.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        // A null view throws here; the branches match the ids of the three views registered in
        // initView.
        when (v!!.id) {
            R.id.address1EditText -> {
                // The nullable context is passed straight on; hasPermissions treats a null context
                // as permitted.
                if (hasPermissions(context, PERMISSIONS)) {
                    try {
                        val intent = Intent(requireContext(), SelectAddress::class.java)
                        startActivityForResult(intent, 223)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    (requireContext() as HomeActivity).checkForPermission(onTaskCompleted, PERMISSIONS)

                }
            }
            R.id.btn_next -> {
                // Every field is copied first so that isValid, read further down, sees the current
                // input.
                email = binding!!.userEmailEditText.text.toString()
                phoneNumber = binding!!.userPhoneEditText.text.toString()
                s_firstname = binding!!.firstNameEditText.text.toString()
                s_lastname = binding!!.lastNameEditText.text.toString()
                s_email = binding!!.emailEditText.text.toString()
                s_phonenumber = binding!!.phoneEditText.text.toString()
                s_address = binding!!.address1EditText.text.toString()
                s_country = binding!!.countryTextView.text.toString()
                s_state = binding!!.stateEditText.text.toString()
                s_city = binding!!.cityTextView.text.toString()
                s_postalcode = binding!!.postalEditText.text.toString()

                // The product and bundle are prepared before validation, so a failed attempt still
                // writes the field text into bookDTO; the next press overwrites it.
                val bundle = Bundle()
                bookDTO.shippingAddress = binding!!.address1EditText.text.toString()
                bookDTO.shippingCity =  (binding!!.cityTextView.text.toString())
                bookDTO.shippingEmail = (binding!!.emailEditText.text.toString())
                bookDTO.shipping_first_name = (binding!!.firstNameEditText.text.toString())
                bookDTO.shipping_last_name = ( binding!!.lastNameEditText.text.toString())
                bookDTO.shipping_phone = (binding!!.phoneEditText.text.toString())
                bookDTO.shipping_postal_code= ( binding!!.postalEditText.text.toString())
                bookDTO.shipping_state = (binding!!.stateEditText.text.toString())
                // Uses the same "dto" key that onCreate reads from this fragment's own arguments.
                bundle.putParcelable("dto", bookDTO)
                val checkoutFragment2 = CheckoutFragment2()
                checkoutFragment2.arguments = bundle

                // The getter runs every check now; on failure it has already shown a dialog and
                // moved focus, so nothing else happens here.
                if (isValid) {
                    replaceFragmentWithBack(
                        R.id.container_home,
                        checkoutFragment2,
                        "CheckoutFragment2",
                        "CheckoutFragment1"
                    )
                }
            }
            R.id.btn_back -> {
                // Only the basket origin needs the bottom navigation shown again before the pop.
                if(screen == "basket")
                {
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
                    (requireContext() as HomeActivity).popFragment()
                }
                else{
                    (requireContext() as HomeActivity).popFragment()

                }

            }
        }
    }

    /**
     * Returns false at the first permission not granted; for example, coarse granted and fine
     * denied gives false. Below API 23 permissions are granted at install, so it returns true, as
     * it also does for a null context or an empty array.
     */
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 223 paired with result code 2 is handled; any other code, including the
        // standard RESULT_OK of -1, is ignored. When both match, a null data intent throws at the
        // !!.
        if (resultCode == 2 && requestCode == 223) {
            if (data!!.hasExtra("address")) {
                binding!!.address1EditText.setText(data.getStringExtra("address"))

                // A latitude of 12.5 is stored as "12.5".
                pickupLat = data.getDoubleExtra("latitude", 0.0).toString()
                pickupLong = data.getDoubleExtra("longitude", 0.0).toString()
            }
        }
    }
        /**
         * Checks the snapshot strings in a fixed order and stops at the first failure, showing a
         * validation dialog and focusing the field at fault. trim { it <= ' ' } strips leading and
         * trailing spaces and control characters, so an email of "   " fails the first check.
         */
        val isValid: Boolean
            get() {
                if (email.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_email),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.userEmailEditText.requestFocus()
                    return false
                } else if (!utilities!!.checkEmail(email)) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_valid_email),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.userEmailEditText.requestFocus()
                    return false
                } else if (phoneNumber.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_phone),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.userPhoneEditText.requestFocus()
                    return false
                } else if (s_firstname.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_firstname),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.firstNameEditText.requestFocus()
                    return false
                } else if (s_lastname.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_lastname),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.lastNameEditText.requestFocus()
                    return false
                }
                else if (s_phonenumber.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_phone),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.phoneEditText.requestFocus()
                    return false
                }
                else if (s_address.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_address),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.address1EditText.requestFocus()
                    return false
                }
                else if (s_country.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_country),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.countryTextView.requestFocus()
                    return false
                }
                else if (s_state.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_state),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.stateEditText.requestFocus()
                    return false
                }
                else if (s_city.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_city),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.cityTextView.requestFocus()
                    return false
                }
                else if (s_postalcode.trim { it <= ' ' }.isEmpty()) {
                    utilities!!.dialogOK(
                        requireContext(),
                        getString(R.string.validation_title),
                        getString(R.string.please_enter_postalcode),
                        getString(R.string.ok),
                        false
                    )
                    binding!!.postalEditText.requestFocus()
                    return false
                }
                // Reached only after all ten checks pass.
                return true
            }

}
