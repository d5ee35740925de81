/*
 * Runs the app's main screen: four bottom tab buttons swap fragments into one container, and
 * helper methods let those fragments hide the tab bar, set the basket badge, add a back arrow, and
 * push or pop fragments. Account requests go through Retrofit callbacks that show a blocking
 * loader, then write results to AppSession or move to SplashActivity. Picking a picture is a chain
 * of steps. checkForPermission or openCameraAndGallery stores an OnTaskCompleted, the camera or
 * gallery returns to onActivityResult, the image goes to a crop activity, and the cropped file is
 * shrunk and handed to that callback as a path. Image paths are kept both in fields and in
 * AppSession, so later steps can fall back on the session copy when the fields are empty.
 */
package com.bridetix.activities

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridetix.R
import com.bridetix.api.APIClient
import com.bridetix.databinding.ActivityHomeBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.dto.OtherDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.fragments.BasketList
import com.bridetix.fragments.HomeFragment
import com.bridetix.fragments.Login
import com.bridetix.fragments.MoreFragment
import com.bridetix.fragments.Search
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.CAMERA
import com.bridetix.utils.AppConstants.Companion.CROP
import com.bridetix.utils.AppConstants.Companion.GALLERY
import com.bridetix.utils.AppConstants.Companion.IMAGE_DIRECTORY
import com.bridetix.utils.AppConstants.Companion.IMAGE_DIRECTORY_CROP
import com.bridetix.utils.AppConstants.Companion.PN_APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_DEVICE_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_USER_ID
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.PermissionUtil
import com.bridetix.utils.Utilities

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is itself the click listener for the tab buttons, so onClick chooses the branch by
 * the clicked view's id.
 */
class HomeActivity : AppCompatActivity(), AppConstants, View.OnClickListener {

    private var activityHomeBinding: ActivityHomeBinding? = null
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    private var toolbar: Toolbar? = null
    private var cvCenter: CardView? = null
    private var mTitle: TextView? = null
    private var navView: BottomNavigationView? = null
    private var context: Context? = null
    /**
     * Filled from the data list of a successful basket response in callBasketListApi; it is read
     * only there.
     */
    private var dataBasketList: ArrayList<ProductDTO.Datum>? = null
    /**
     * Running total of the qty values of basket items; callBasketListApi adds to it and shows it
     * in the badge.
     */
    private var quantityCount = 0
    private var totalPrice = 0
    /**
     * Copy of the FCM token read from AppSession in onCreate; callStatusCheckApi sends it as the
     * device token.
     */
    private var notificationId = ""
    companion object {
        /**
         * Kept in the companion, so one value is shared by every HomeActivity instance in the
         * process. A non-empty value makes the next onCreate open the basket tab, and onCreate
         * then resets it to "" so it takes effect only once.
         */
        var status = ""
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set first: every method reaches views through it with !!, so calling
        // any of them before onCreate throws.
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        cvCenter = findViewById<CardView>(R.id.cv_center)
        context = this
        // AppSession and Utilities are built here from this activity; the network callbacks and
        // image steps later use them with !!, relying on this having run.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        activityHomeBinding!!.homeBtn.setOnClickListener(this)
        activityHomeBinding!!.basketBtn.setOnClickListener(this)
        activityHomeBinding!!.filterBtn.setOnClickListener(this)
        activityHomeBinding!!.moreBtn.setOnClickListener(this)
        activityHomeBinding!!.navigationProfile.setOnClickListener(this)
        // fcmToken!! throws if the session holds null; an empty token passes and is later sent as
        // the device token.
        notificationId = appSession!!.fcmToken!!
        if (notificationId.equals("")) {
            appSession!!.fcmToken = notificationId
        }

        // Only the tab icon is highlighted on this path; setText is not called, so the tab labels
        // keep the colours from the layout.
        if (!status.equals("")){

            Log.e("check_st_0", "bghnj " + status)
            status = ""
            val ivBasket: ImageView = activityHomeBinding!!.navigationBasket
            setImages(ivBasket, R.drawable.basket)

            // The fragment is added without a back stack entry, so it is a tab root, and Back from
            // here reaches the exit dialog in onBackPressed.
            replaceFragmentWithoutBack(R.id.container_home, BasketList(), "BasketList")
        }
        else{
            Log.e("check_st_1", "bghnj " + status)
            val ivHome: ImageView = activityHomeBinding!!.navigationHome
            setImages(ivHome, R.drawable.home)

            replaceFragmentWithoutBack(R.id.container_home, HomeFragment(), "HomeFragment")

        }


        // The currency request starts on every creation, including the fresh HomeActivity that
        // callStatusCheckApi starts.
        currencyCheckApi()

    }

    /**
     * GONE takes the bar out of layout entirely. The basket branch of onClick hides it for the
     * Login screen, and onBackPressed shows it again when a tab fragment returns.
     */
    fun hideAndShowBottomNavigation(value: Boolean){
        if(value){
            activityHomeBinding!!.bottomTab.visibility = View.VISIBLE
        }
        else{
            activityHomeBinding!!.bottomTab.visibility = View.GONE
        }
    }
    /**
     * Writes the given text to the badge unchanged; callBasketListApi passes either the summed
     * quantity or "0".
     */
    fun setCount(value: String){
        Log.e("check_price_2", "vgbhn " + value)
        activityHomeBinding!!.badgeCount.text = value
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.home_btn -> {
                val ivHome: ImageView = activityHomeBinding!!.navigationHome
                setImages(ivHome, R.drawable.home)

                setText(activityHomeBinding!!.tvHome)
                replaceFragmentWithoutBack(R.id.container_home, HomeFragment(), "HomeFragment")
            }
            R.id.basket_btn -> {
                // isLogin!! throws if the session has no login flag. A logged-out user gets a
                // toast and the Login fragment instead of the basket.
                if(appSession!!.isLogin!!) {
                    val ivBasket: ImageView = activityHomeBinding!!.navigationBasket
                    setImages(ivBasket, R.drawable.basket)

                    setText(activityHomeBinding!!.tvBasket)
                    replaceFragmentWithoutBack(R.id.container_home, BasketList(), "BasketList")
                }
                else{
                    Toast.makeText(context,"Please login first",Toast.LENGTH_SHORT).show()
                    // Unlike the tabs, Login is pushed onto the back stack and the bar is hidden.
                    // Back then pops it, and onBackPressed shows the bar again when the fragment
                    // underneath is one of the four tab fragments.
                    hideAndShowBottomNavigation(false)
                    replaceFragmentWithBack(R.id.container_home, Login(), "Login", "HomeActivity")
                }
            }
            R.id.filter_btn -> {
                val ivSearch: ImageView = activityHomeBinding!!.navigationSearch
                setImages(ivSearch, R.drawable.filter)

                setText(activityHomeBinding!!.tvFilter)
                replaceFragmentWithoutBack(R.id.container_home, Search(), "Search")
            }
            R.id.more_btn -> {
                val ivMore: ImageView = activityHomeBinding!!.navigationMore
                setImages(ivMore, R.drawable.more)

                setText(activityHomeBinding!!.tvMore)
                replaceFragmentWithoutBack(R.id.container_home, MoreFragment(), "MoreFragment")
            }
        }
    }
    /**
     * Resets all four tab icons to their "1" drawables, then sets the chosen one. For example,
     * (navigationBasket, R.drawable.basket) leaves home, search and more on home1, filter1 and
     * more1.
     */
    fun setImages(ivSelect: ImageView,image:Int){
        activityHomeBinding!!.navigationHome.setImageResource(R.drawable.home1)
        activityHomeBinding!!.navigationBasket.setImageResource(R.drawable.basket1)
        activityHomeBinding!!.navigationSearch.setImageResource(R.drawable.filter1)
        activityHomeBinding!!.navigationMore.setImageResource(R.drawable.more1)
        ivSelect.setImageResource(image)
    }
    /**
     * Same pattern for labels: all four go to menu_text_color, then the chosen one gets
     * colorAccent, so exactly one label is highlighted.
     */
    fun setText(menuTextView: TextView){
        activityHomeBinding!!.tvHome.setTextColor(resources.getColor(R.color.menu_text_color))
        activityHomeBinding!!.tvBasket.setTextColor(resources.getColor(R.color.menu_text_color))
        activityHomeBinding!!.tvFilter.setTextColor(resources.getColor(R.color.menu_text_color))
        activityHomeBinding!!.tvMore.setTextColor(resources.getColor(R.color.menu_text_color))
        menuTextView.setTextColor(resources.getColor(R.color.colorAccent))
    }


    /**
     * Changes only the basket and home icons and labels; the search and more tabs keep whatever
     * state they had.
     */
    fun selectBasketTab(){
        activityHomeBinding!!.navigationBasket.setImageResource(R.drawable.basket)
        activityHomeBinding!!.tvBasket.setTextColor(resources.getColor(R.color.colorAccent))
        activityHomeBinding!!.navigationHome.setImageResource(R.drawable.home1)
        activityHomeBinding!!.tvHome.setTextColor(resources.getColor(R.color.menu_text_color))

    }


    /**
     * create back button
     */
    fun createBackButton(title: String) {
        // Requires the fragment now in container_home to have a created view holding toolbar and
        // toolbar_title, otherwise a !! or requireView throws. Tapping the arrow pops one back
        // stack entry through popFragment.
        val ss = SpannableString(title)
        val shown = supportFragmentManager.findFragmentById(R.id.container_home)!!.requireView()
        toolbar = shown.findViewById(R.id.toolbar)
        mTitle = shown.findViewById(R.id.toolbar_title)
        toolbar!!.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                popFragment()
            }
        })
        toolbar!!.navigationIcon = resources.getDrawable(R.drawable.back_arrow)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorPrimary)), 0, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mTitle!!.text = ss.toString()
    }

    /**
     * create menu button title
     */
    fun createMenuButton(title: String) {
        val ss = SpannableString(title)
        ss.setSpan(ForegroundColorSpan(resources.getColor(R.color.white_color)), 0, ss.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    /**
     * Back depends on the back stack. With entries, super pops the top one and the bar is restored
     * if a tab fragment is now shown. With none, the exit dialog appears instead of closing at
     * once.
     */
    override fun onBackPressed() {

        val fm: FragmentManager = supportFragmentManager


        if (fm.backStackEntryCount > 0) {

            super.onBackPressed()

            // Reads whichever fragment fills the container after the pop; !! throws if the
            // container is left empty.
            val fragment = supportFragmentManager.findFragmentById(R.id.container_home)!!

            if (fragment is HomeFragment) {
                hideAndShowBottomNavigation(true)

            } else if (fragment is BasketList) {
                hideAndShowBottomNavigation(true)
            }
            else if (fragment is Search) {
                hideAndShowBottomNavigation(true)
            }
            else if (fragment is MoreFragment) {
                hideAndShowBottomNavigation(true)
            }
        } else {
            Exit()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)

        // Returning true is what makes the inflated menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The up button pops one entry. popBackStack is queued rather than immediate, so the
            // logged count is still the value before the pop.
            android.R.id.home -> {
                val fm: FragmentManager = supportFragmentManager
                if (fm.backStackEntryCount > 0) {
                    fm.popBackStack()
                    Log.i(javaClass.name, "stack count: ${fm.backStackEntryCount}")
                }

            }
        }

        // super is called for every item, including home, and its result is returned.
        return super.onOptionsItemSelected(item)
    }


    fun Logout() {
        // "Yes" runs callLogoutApi with an empty argument, which selects the full logout path;
        // "No" goes to CancelClickListener.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.logout_text))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->

                callLogoutApi("")
            }
            .setNegativeButton(resources.getString(R.string.no), CancelClickListener()).show()
    }

    private fun statusCheck() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setMessage("You will be logout from your current session as sender to become as Driver.")
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
            }
            .setNegativeButton(resources.getString(R.string.no), CancelClickListener()).show()
    }


    private fun Exit() {
        // On a tab root this confirmation is the only way Back closes the screen; "Yes" finishes
        // the activity.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_name))
            .setMessage(getString(R.string.exit_text))
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->

                finish()
            }
            .setNegativeButton(resources.getString(R.string.no), CancelClickListener()).show()

    }


    /**
     * The handler does nothing on purpose of its own; an AlertDialog dismisses itself when a
     * button is pressed, so "No" just closes the dialog.
     */
    inner class CancelClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {

        }

    }

    private fun ShareApp() {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, "Share" + packageName)
        intent.type = "text/plain"
        startActivity(intent)
    }


    fun RateApp() {
        // The market: scheme opens a store app. If no activity handles it,
        // ActivityNotFoundException is caught and the same id is opened as a web page.
        val uri = Uri.parse("market://details?id=$packageName")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }

    }

    override fun onResume() {
        super.onResume()
    }


    /* currency check API */

    private fun currencyCheckApi() {
        // Without a network only an error dialog is shown and no request is sent. Otherwise the
        // request carries just code=APP_TOKEN.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!,
                "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )

        } else {
            val map: MutableMap<String, String> = HashMap()
            map["code"] = APP_TOKEN

            val call = APIClient.getClient().callCurrencyCheck(map)
            call.enqueue(object : Callback<OtherDTO?> {

                override fun onResponse(call: Call<OtherDTO?>, response: Response<OtherDTO?>) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    // Only 2xx responses are handled; any other status returns silently with no
                    // dialog.
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()!!.result)
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // On "success" (any case) the returned currency is stored in the
                                // session. A null data or currency throws, and the catch below
                                // only prints it.
                                appSession!!.currency = response.body()!!.data!!.currency!!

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

                // Called for transport or parsing failures; the user sees the generic server error
                // dialog.
                override fun onFailure(call: Call<OtherDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu $t")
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


/* logout API */

    fun callLogoutApi(use:String) {
        // Precondition: a logged-in user with a userId must be in the session, since those values
        // are read with !! when the request is built.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!, "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok), false
            )

        } else {

            // The loader cannot be cancelled by the user; both onResponse and onFailure dismiss it
            // before doing anything else.
            val dialog = ProgressDialog.show(context, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val map: MutableMap<String, String> = HashMap()
            map[PN_APP_TOKEN] = APP_TOKEN
            map[PN_USER_ID] = appSession!!.user!!.data!!.userId!!.toString()
            val call = APIClient.getClient().callLogoutApi(map)
            call.enqueue(object : Callback<OtherDTO?> {

                override fun onResponse(call: Call<OtherDTO?>, response: Response<OtherDTO?>) {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result == "success") {
                                // An empty use means full logout: the login flag and user are
                                // cleared and the app restarts at SplashActivity. Any other value
                                // calls callStatusCheckApi, which sends the stored email and then
                                // either re-enters HomeActivity or goes to the splash screen.
                                if(use.equals("")) {
                                    appSession!!.isLogin = false
                                    appSession!!.user = null
                                    val intent = Intent(this@HomeActivity, SplashActivity::class.java)
                                    startActivity(intent)
                                    finish()
                                }
                                else{
                                    callStatusCheckApi()
                                }

                            } else {
                                // A non-success reply shows the server's message; a null message
                                // throws and is caught and printed.
                                utilities!!.dialogOK(
                                    context!!, "", response.body()!!.message!!,
                                    context!!.getString(R.string.ok), false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<OtherDTO?>, t: Throwable) {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    utilities!!.dialogOK(
                        context!!, "", context!!.resources.getString(
                            R.string
                                .server_error
                        ),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /* status check API */

    fun callStatusCheckApi() {
        // Sends the session user's email and the FCM token read in onCreate. The user must be in
        // the session, as email is read with !!.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!, "",
                context!!.resources.getString(R.string.network_error),
                context!!.getString(R.string.ok), false
            )

        } else {
            val dialog = ProgressDialog.show(context, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val map: MutableMap<String, String> = HashMap()
            map[PN_APP_TOKEN] = APP_TOKEN
            map["email"] = appSession!!.user!!.data!!.email!!.toString()

            map[PN_DEVICE_TOKEN] = notificationId

            val call = APIClient.getClient().callStatusCheckApi(map)
            call.enqueue(object : Callback<LoginDTO?> {
                override fun onResponse(
                    call: Call<LoginDTO?>,
                    response: Response<LoginDTO?>) {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()

                    if (response.isSuccessful) {
                        try {
                            // On success the returned LoginDTO is saved with setUser, and a new
                            // HomeActivity replaces this one, so its onCreate reads the updated
                            // session. Any other result clears the login flag and goes to
                            // SplashActivity.
                            if (response.body()!!.result == "success") {
                                val userDTO = response.body()
                                appSession!!.setUser(userDTO)
                                val intent = Intent(this@HomeActivity, HomeActivity::class.java)
                                startActivity(intent)
                                finish()
                            } else {
                                appSession!!.isLogin =false
                                val intent = Intent(this@HomeActivity, SplashActivity::class.java)
                                startActivity(intent)
                                finish()

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<LoginDTO?>, t: Throwable) {
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    utilities!!.dialogOK(
                        context!!, "", context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }


    /* Fragment actions */


    fun replaceFragmentWithoutBack(containerViewId: Int, fragment: Fragment, fragmentTag: String) {
        // commitAllowingStateLoss lets the switch happen even after state is saved, at the cost
        // that the change may be missing if the activity is later restored. With no back stack
        // entry, Back cannot undo it.
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .commitAllowingStateLoss()
    }

    /**
     * The replace is recorded under backStackStateName, so Back, popFragment or the up button can
     * restore the previous fragment.
     */
    fun replaceFragmentWithBack(containerViewId: Int, fragment: Fragment, fragmentTag: String, backStackStateName: String) {
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, fragment, fragmentTag)
            .addToBackStack( backStackStateName)
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing on an empty back stack; otherwise it queues one pop that runs later, not before
     * this returns.
     */
    fun popFragment() {
        val fm: FragmentManager = supportFragmentManager

        if (fm.backStackEntryCount > 0) {

            fm.popBackStack()


        }
    }

    /**
     * The count is read once, and one pop is queued per entry. All of them take effect after this
     * returns, leaving the container on the fragment that was there before the first push.
     */
    fun popAllFragment() {
        val fm = supportFragmentManager
        val fragmentCount = fm.backStackEntryCount
        Log.i(javaClass.name, "fragment count before $fragmentCount")
        for (i in 0 until fragmentCount) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * //Checking permission for Gallery & Camera
     */
    var onTaskCompleted: OnTaskCompleted? = null
    /**
     * Matched in onRequestPermissionsResult, so only the request made by checkForPermission
     * continues the stored callback.
     */
    private val PERMISSIONS_REQUEST_CODE = 2234


    /**
     * The stored callback is called with "" right away when every permission is already granted.
     * Otherwise the system dialog appears, and onRequestPermissionsResult calls the callback
     * later, so callers must not expect it to run before this returns.
     */
    fun checkForPermission(onTaskCompleted: OnTaskCompleted, PERMISSIONS: Array<String>) {
        this.onTaskCompleted = onTaskCompleted
        if (hasPermissions(this@HomeActivity, PERMISSIONS)) {
            if (this.onTaskCompleted != null) this.onTaskCompleted!!.onTaskCompleted("")
        } else {

            ActivityCompat.requestPermissions(
                this@HomeActivity,
                PERMISSIONS,
                PERMISSIONS_REQUEST_CODE
            )

        }


    }
    /**
     * Returns true below API 23, for a null context, or for an empty array; otherwise it returns
     * false at the first permission not granted.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When PermissionUtil.verifyPermissions accepts the results, the stored callback gets "".
        // On refusal only a toast is shown and the callback is not called.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                if (onTaskCompleted != null) onTaskCompleted!!.onTaskCompleted("")

            } else {
                Toast.makeText(
                    context,
                    getString(R.string.permission_required),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Common class for Camera & Gallery & dialog box open function
     */
    private var picturePath: String? = ""
    /**
     * Path of the last image that finished cropping. It starts as "" and is what the callback
     * receives on a cancel or a failure, so a caller sees either "" or the previous image.
     */
    private var image: String? = ""
    /**
     * Each call reads tempFile, which makes a new file name, so performCrop should call this once
     * per crop.
     */
    private fun getTempUri(): Uri {
        return Uri.fromFile(tempFile)
    }
    private var bitmap: Bitmap? = null
    private var photoFile: File? = null
    private var cropPicturePath: String? = ""
    private var cameraUri: Uri? = null
    /**
     * Each read builds a new CROP_<millis>.jpg path and stores it both in cropPicturePath and in
     * the session's cropImagePath. onActivityResult can then find the crop output even if the
     * fields were lost; the file itself is not created here.
     */
    private val tempFile: File
        get() {
            val filename = "CROP_${System.currentTimeMillis()}.jpg"
            val newfile: File = getNewFile(IMAGE_DIRECTORY_CROP, filename)
            cropPicturePath = newfile.getPath()

            //Need to save file path in AppSession
            appSession = AppSession(context!!)
            appSession!!.cropImagePath = newfile.getPath()

            return newfile
        }

    fun isSDCARDMounted(): Boolean {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only returns false and getNewFile
        // falls back to internal storage.
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }


    /**
     * The callback is stored before the sheet opens; the chosen source returns through
     * onActivityResult with the CAMERA or GALLERY request code.
     */
    fun openCameraAndGallery(onTaskCompleted: OnTaskCompleted) {
        this.onTaskCompleted = onTaskCompleted
        val bottomSheetView: View = layoutInflater.inflate(R.layout.bottom_sheets, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(bottomSheetView)
        dialog.show()
        val tvCamera: TextView = bottomSheetView.findViewById(R.id.tv_camera)
        val tvGallery: TextView = bottomSheetView.findViewById(R.id.tv_gallery)
        tvCamera.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                //IMAGE TAKING FROM CAMERA FOR ANDROID 7.0+
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // If no camera app resolves, nothing is launched and the sheet is simply
                    // dismissed.
                    if (takePictureIntent.resolveActivity(packageManager) != null) {
                        photoFile = null
                        try {
                            // An IOException from createImageFile makes the listener return early,
                            // before the dismiss call at its end.
                            photoFile = createImageFile()
                        } catch (ignored: IOException) {
                            return
                        }
                        // Continue only if the File was successfully created

                        if (photoFile != null) {
                            // photoFile must still be set when the result arrives, because
                            // onActivityResult reads photoFile!!.absolutePath on this Android
                            // version.
                            cameraUri = FileProvider.getUriForFile(
                                this@HomeActivity,
                                applicationContext.packageName + ".provider",
                                photoFile!!
                            )

                            //Need to save file path in AppSession
                            appSession!!.imageUri = cameraUri



                            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                            startActivityForResult(takePictureIntent, CAMERA)
                        }

                    }

                }
                else{
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    //Create an image file
                    val strFile = "IMAGE_${System.currentTimeMillis()}.jpg"
                    // Before Android 7.0 a plain file URI in IMAGE_DIRECTORY is passed, and the
                    // same URI is saved in the session for onActivityResult to fall back on.
                    cameraUri = Uri.fromFile(getNewFile(IMAGE_DIRECTORY, strFile))

                    //Need to save file path in AppSession
                    appSession!!.imageUri = cameraUri


                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
                    takePictureIntent.putExtra("return-data", true)
                    startActivityForResult(takePictureIntent, CAMERA)

                }
                dialog.dismiss()
            }
        })
        tvGallery.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val pickPhoto =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                // The pick runs through a chooser with an empty title; the chosen image's URI
                // comes back in the result data.
                startActivityForResult(Intent.createChooser(pickPhoto, ""), GALLERY)
                dialog.dismiss()
            }
        })
    }

    fun getNewFile(directoryName: String, imageName: String): File {
        // Returns a File object only and creates no file. The directory name is added to the
        // external storage path with no separator inserted. When storage is not mounted, the file
        // goes straight into internal filesDir, and directoryName is ignored.
        var mFile: File
        val extr = Environment.getExternalStorageDirectory().toString()
        val mFileFullPath = extr + directoryName
        if (isSDCARDMounted()) {
            val imageDir = File(mFileFullPath)
            imageDir.mkdirs()
            mFile = File(mFileFullPath, imageName)
        } else {
            val filesDir = context!!.filesDir
            mFile = File(filesDir, imageName)
        }
        return mFile
    }

    /**
     * Returns the MediaStore DATA path for uri, or null when the resolver gives no cursor, no DATA
     * column or no row.
     */
    fun getAbsolutePath(uri: Uri): String? {
        // DATA is often missing or null for URIs that MediaStore does not own, so callers treat a
        // null or empty result by falling back to uri.path.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context!!.contentResolver.query(uri, projection, null, null, null)
        return if (cursor != null) {
            val column_index = cursor
                .getColumnIndex(MediaStore.Images.Media.DATA)
            val path = if (column_index >= 0 && cursor.moveToFirst()) cursor.getString(column_index) else null
            cursor.close()
            path
        } else null
    }

    fun decodeFile(f: File, WIDTH: Int, HEIGHT: Int): Bitmap? {
        try {
            // Only the 90, 180 and 270 EXIF orientations change the angle; normal, mirrored or
            // unknown values leave it at 0.
            val orientation = ExifInterface(f.path).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            var rotate = 0
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())
            //decodes image and scales it to reduce memory consumption
            val o = BitmapFactory.Options()
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            o.inJustDecodeBounds = true
            FileInputStream(f).use { BitmapFactory.decodeStream(it, null, o) }

            //The new size we want to scale to
            var REQUIRED_WIDTH = WIDTH
            var REQUIRED_HEIGHT = HEIGHT
            var width_tmp = o.outWidth
            var height_tmp = o.outHeight
            var temp = 0
            // For a landscape source the target sides are swapped, so the larger target bound
            // applies to the longer side; with the 640 by 640 used here the swap changes nothing.
            if (width_tmp > height_tmp) {
                //If Horizontal Image
                temp = REQUIRED_WIDTH
                REQUIRED_WIDTH = REQUIRED_HEIGHT
                REQUIRED_HEIGHT = temp
            }


            //Find the correct scale value. It should be the power of 2.
            var scale = 1
            // Halving stops only once both halves would fall below the target. For a 4000x3000
            // photo and 640x640: 2000x1500 gives scale 2, 1000x750 gives scale 4, then 500 and 375
            // are both below 640, so the loop stops with scale 4.
            while (true) {
                if (width_tmp / 2 < REQUIRED_WIDTH && height_tmp / 2 < REQUIRED_HEIGHT) {
                    break
                }
                width_tmp /= 2
                height_tmp /= 2
                scale *= 2
            }

            //decode with inSampleSize
            val o2 = BitmapFactory.Options()
            // The scale is always a power of two, so the decoder samples every scale-th pixel,
            // giving about 1000x750 in the example.
            o2.inSampleSize = scale
            o2.inPurgeable = true
            // If the file cannot be decoded, outWidth is -1, so the loop stops at scale 1,
            // decodeStream returns null, and !! throws. The catch then makes the method return
            // null.
            val bmpCompress = FileInputStream(f).use { BitmapFactory.decodeStream(it, null, o2) }!!
            // The matrix applies the EXIF rotation, with filtering; at angle 0 it is the identity.
            return Bitmap.createBitmap(
                bmpCompress,
                0,
                0,
                bmpCompress.width,
                bmpCompress.height,
                matrix,
                true
            )

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after any caught failure, including running out of memory, so callers must
        // handle null.
        return null
    }

    fun getFilePath(bitmap: Bitmap?, context: Context, path: String): String {
        // Writes the bitmap as JPEG at quality 70 over any file at path, and returns its absolute
        // path. Returns "" when the bitmap is null or writing fails.
        var filePath = ""
        if (bitmap != null) {
            try {

                val f = File(path)
                val bytes = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes)
                val fo = FileOutputStream(f)
                fo.use { it.write(bytes.toByteArray()) }

                filePath = f.absolutePath

            } catch (ex: Exception) {
                ex.printStackTrace()
            } catch (e: Error) {
                e.printStackTrace()
            }
        }
        return filePath
    }

    /** Creates a new temporary file for the image that the user will take with the camera.  */
    @Throws(IOException::class)
    private fun createImageFile(): File {
// Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The file name is built from the local date and time to the second, followed by an
        // underscore.
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "Camera"
        )
        // createTempFile adds generated digits between prefix and suffix and creates the empty
        // file. It throws IOException if the DCIM/Camera folder does not exist.
        return File.createTempFile(imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )
    }


    /**
     * The crop action is not guaranteed on every device. When no activity handles it, a toast is
     * shown and the stored callback is not called for this pick.
     */
    private fun performCrop(picUri: Uri?) {
        try {
            //Start Crop Activity

            val cropIntent = Intent("com.android.camera.action.CROP")
            // indicate image type and Uri
            cropIntent.setDataAndType(picUri, "image/*")
            // set crop properties here
            cropIntent.putExtra("crop", "true")
            // write the cropped image to a temporary file
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri())
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())

            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

            // The crop result returns to onActivityResult under CROP, and the image is then read
            // from the temp file chosen above.
            startActivityForResult(cropIntent, CROP)
        } catch (anfe: ActivityNotFoundException) {
            // display an error message
            anfe.printStackTrace()
            Toast.makeText(context, getString(R.string.crop_action_support), Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, getString(R.string.crop_action_support), Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Flow of a pick: a CAMERA or GALLERY result is turned into a MediaStore content URI and sent
     * to performCrop. A CROP result is then decoded, shrunk and rewritten, and its path is given
     * to the stored callback. The session is rebuilt first because it holds the fallback paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //Initialize AppSession
        appSession = AppSession(context!!)
        // A non-OK result of the camera, gallery or crop hands the current image back to the
        // caller, so a cancelled pick still completes the callback with the previous value, which
        // starts empty. Other requests (e.g. the address picker) are not the callback's.
        if ((requestCode == CAMERA || requestCode == GALLERY || requestCode == CROP) && resultCode != RESULT_OK) {
            if (onTaskCompleted != null) onTaskCompleted!!.onTaskCompleted(image!!)
        }
        // The crop output is looked for in order: the field, the session's cropImagePath, the
        // picked path, then the session's imagePath. The first candidate that is an existing file
        // wins.
        if (requestCode == CROP && resultCode == RESULT_OK) {
            try {
                if (cropPicturePath == null || cropPicturePath == "" || !File(cropPicturePath).isFile) cropPicturePath =
                        appSession!!.cropImagePath
                if (cropPicturePath == null || cropPicturePath == "" || !File(cropPicturePath).isFile) cropPicturePath =
                        picturePath

                // if camera picked image not found.
                if (cropPicturePath == null || cropPicturePath == "" || !File(cropPicturePath).isFile) cropPicturePath =
                        appSession!!.imagePath
                if (cropPicturePath != null && cropPicturePath != "" && File(cropPicturePath).isFile) {
                    if (bitmap != null) bitmap!!.recycle()
                    bitmap = decodeFile(File(cropPicturePath), 640, 640)
                    // The reduced bitmap overwrites the file at the same path, and image then
                    // keeps that path for later cancels. If decoding gave null, getFilePath
                    // returns "", and "" is what the callback receives.
                    cropPicturePath = getFilePath(bitmap, this@HomeActivity, "" + cropPicturePath)
                    image = cropPicturePath!!
                    onTaskCompleted!!.onTaskCompleted(image!!)
                } else {
                    Toast.makeText(
                            context,
                            getString(R.string.crop_action_error),
                            Toast.LENGTH_LONG
                    ).show()

                    onTaskCompleted!!.onTaskCompleted(image!!)
                }
            } catch (e: Exception) {

                e.printStackTrace()
                Toast.makeText(context, getString(R.string.crop_action_error), Toast.LENGTH_LONG)
                    .show()
                Toast.makeText(context, getString(R.string.crop_action_error), Toast.LENGTH_LONG)
                    .show()
                onTaskCompleted!!.onTaskCompleted(image!!)
            }
        } else if (resultCode == RESULT_CANCELED) {
            // cancelled: nothing to do
        } else {
            if (requestCode == GALLERY) {
                try {
                    val selectedImage = data!!.data
                    if (selectedImage != null) {
                        // The file path comes from MediaStore DATA, falling back to the URI's own
                        // path, and is saved in the session. A row with that DATA is then looked
                        // up to build a content URI ending in its _ID; if none matches, the
                        // original URI is cropped.
                        picturePath = getAbsolutePath(selectedImage)
                        if (picturePath == null || picturePath == "") picturePath =
                                selectedImage.path
                        appSession!!.imagePath = picturePath
                        val projection = arrayOf(MediaStore.Images.Media._ID)
                        val cursor =
                                context!!.contentResolver.query(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        projection,
                                        MediaStore.Images.Media.DATA + "=? ",
                                        arrayOf<String>(picturePath.toString()),
                                        null
                                )
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                            val imageId = cursor.getInt(columnIndex)
                            val newUri =
                                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + imageId)
                            performCrop(newUri)
                        } else {
                            performCrop(selectedImage)
                        }
                        cursor?.close()

                    } else {
                        Toast.makeText(
                                context,
                                getString(R.string.gallery_pick_error),
                                Toast.LENGTH_LONG
                        ).show()
                        Toast.makeText(
                                context,
                                getString(R.string.crop_action_error),
                                Toast.LENGTH_LONG
                        ).show()

                        // A result with no URI in the data reports errors and returns the previous
                        // image to the callback.
                        onTaskCompleted!!.onTaskCompleted(image!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                            context,
                            getString(R.string.gallery_pick_error),
                            Toast.LENGTH_LONG
                    ).show()
                    Toast.makeText(context, getString(R.string.crop_action_error), Toast.LENGTH_LONG)
                        .show()

                    onTaskCompleted!!.onTaskCompleted(image!!)
                }
            } else if (requestCode == CAMERA) {
                try {
                    if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
                        // Here the path of photoFile, created when the camera was opened, is used.
                        // If MediaStore has no row for it yet, cameraUri stays the FileProvider
                        // URI and that is cropped.
                        picturePath = photoFile!!.absolutePath
                        appSession!!.imagePath = picturePath
                        cropPicturePath = picturePath
                        Log.i(
                                javaClass.name,
                                "Nougat Path >>>>>>>" + cropPicturePath!!
                        )
                        //Nougat 7.0
                        val projection = arrayOf(MediaStore.Images.Media._ID)
                        val cursor =
                                context!!.contentResolver.query(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        projection,
                                        MediaStore.Images.Media.DATA + "=? ",
                                        arrayOf(picturePath),
                                        null
                                )
                        if (cursor != null && cursor.moveToFirst()) {
                            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                            val imageId = cursor.getInt(columnIndex)
                            cameraUri =
                                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + imageId)
                        }
                        cursor?.close()
                        performCrop(cameraUri)
                    } else {
                        // getting URI to crop
                        if (cameraUri == null) cameraUri = appSession!!.imageUri
                        if (cameraUri != null) {
                            // Same resolution as for gallery picks: DATA path, or the URI path,
                            // then a lookup of the MediaStore _ID to build a content URI for the
                            // crop.
                            picturePath = getAbsolutePath(cameraUri!!)
                            if (picturePath == null || picturePath == "") picturePath =
                                    cameraUri!!.path
                            appSession!!.imagePath = picturePath
                            Log.i(
                                    javaClass.name,
                                    "Simple Path >>>>>>>" + picturePath!!
                            )
                            val projection = arrayOf(MediaStore.Images.Media._ID)
                            val cursor =
                                    context!!.contentResolver.query(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            projection,
                                            MediaStore.Images.Media.DATA + "=? ",
                                            arrayOf<String?>(picturePath),
                                            null
                                    )
                            if (cursor != null && cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                                val imageId = cursor.getInt(columnIndex)
                                cameraUri =
                                        Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/" + imageId)
                            }
                            cursor?.close()
                            performCrop(cameraUri)

                        } else {
                            Toast.makeText(
                                    context,
                                    getString(R.string.camera_capture_error),
                                    Toast.LENGTH_LONG
                            ).show()
                            Toast.makeText(
                                    context,
                                    getString(R.string.crop_action_error),
                                    Toast.LENGTH_LONG
                            ).show()

                            // With no URI in the field or the session, errors are shown and the
                            // previous image is returned to the callback.
                            onTaskCompleted!!.onTaskCompleted(image!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(
                            context,
                            getString(R.string.camera_capture_error),
                            Toast.LENGTH_LONG
                    ).show()
                    Toast.makeText(context, getString(R.string.crop_action_error), Toast.LENGTH_LONG)
                        .show()

                    onTaskCompleted!!.onTaskCompleted(image!!)
                }
            }
        }
    }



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
            val dialog = ProgressDialog.show(context!!, null, null)
            dialog.setContentView(R.layout.progress_loader)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            val map: MutableMap<String, String> = HashMap()
            map["code"] = APP_TOKEN
            // user!!, data!! and userId!! throw when no user is in the session, so this request
            // needs a logged-in user.
            map["user_id"] = appSession!!.user!!.data!!.userId!!



            val call = APIClient.getClient().callCardListApi(map)
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(call: Call<ProductDTO?>, response: Response<ProductDTO?>) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()!!.result)
                        try {
                            Log.e("success_2", "vgbhn " + response.body()!!.message)
                            // On "success" (any case) the item list is stored and its quantities
                            // are summed into the badge. Any other result sets the badge to "0".
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                dataBasketList = response.body()!!.data!!
                                Log.e("list_size", "vbghy "+ dataBasketList!!.size)
                                for(i in 0 until dataBasketList!!.size) {

                                    // qty is read with !! and parsed with toInt. For items with
                                    // qty "2" and "3" the badge shows "5". A missing or
                                    // non-numeric qty throws, the catch prints it, and the badge
                                    // is left unchanged.
                                    quantityCount += dataBasketList!![i].qty!!.toInt()

                                }
                                Log.e("check_price_0", "vgbhn " + totalPrice)
                                Log.e("check_price_1", "vgbhn " + quantityCount)
                                setCount(quantityCount.toString())
                            } else {

                                setCount("0")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu $t")
                    // The loader is dismissed before the error dialog, so the two never show
                    // together.
                    if (dialog != null && dialog.isShowing) dialog.dismiss()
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
