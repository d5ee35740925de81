/*
 * Robolectric tests that drive the account screens reached from the More tab and the bell:
 * profile, change password, contact us, notifications, rate, logout and exit. Before each test,
 * @Before restarts the backend stub with its seed data. Screens are reached through real clicks on
 * the activity returned by launch or logIn. The photo tests play the gallery and the crop app by
 * answering the started intents with receiveResult. They read what Glide loaded from the request
 * tag on the photo view. One test replaces the stub with a local HTTP server that answers 500 and
 * records the profile upload.
 */
package com.bridetix

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.database.MatrixCursor
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.activities.SelectAddress
import com.bridetix.AppDriver.awaitMessage
import com.bridetix.AppDriver.click
import com.bridetix.AppDriver.idle
import com.bridetix.AppDriver.topFragment
import com.bridetix.AppDriver.type
import com.bridetix.AppDriver.view
import com.bridetix.fragments.ChangePassword
import com.bridetix.fragments.Login
import com.bridetix.fragments.MoreFragment
import com.bridetix.fragments.NotificationDetail
import com.bridetix.fragments.NotificationList
import com.bridetix.fragments.Profile
import com.bridetix.stub.BackendStub
import com.bridetix.utils.AppSession
import com.bumptech.glide.request.Request
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Application of the Robolectric sandbox; AppSession(app) reads the session the app stored.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub

    @Before
    fun backend() {
        // Replaces any stub left from an earlier test, so each test starts from the same seed
        // users and data.
        backend = AppDriver.freshBackend()
    }

    /**
     * Reads from the top fragment's view, so it sees only the screen currently on top.
     */
    private fun text(activity: Activity, id: Int) = view<TextView>(activity, id).text.toString()

    /** Logs in and opens a row of the More tab. */
    private fun openFromMore(row: Int): Activity {
        // logIn returns a new HomeActivity. Later clicks must go to that activity, not the one
        // launch returned.
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.tab(home, R.id.more_btn)
        click(home, row)
        return home
    }

    /**
     * Taps the photo, chooses Gallery in the bottom sheet and answers the gallery with a PNG, then plays
     * the system crop app: it writes the picture where the crop intent asks. Returns that file.
     */
    private fun pickPhoto(home: Activity): File {
        // Granted before the tap, so any permission check in the photo flow finds them already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(home, R.id.iv_profile)
        // The tap shows a chooser dialog, which is the latest dialog; tv_gallery picks the gallery
        // path.
        AppDriver.latestDialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        // receiveResult must get this same intent so the answer is routed to the request that
        // started it.
        val gallery = shadowOf(home).nextStartedActivityForResult.intent
        val picked = File(app.cacheDir, "picked.png")
        // A 900×700 bitmap filled red, written as a PNG into the cache folder.
        picked.outputStream().use { Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(home).nextStartedActivityForResult.intent
        // Picking a picture must lead straight to a crop request.
        assertEquals("com.android.camera.action.CROP", crop.action)
        // EXTRA_OUTPUT names where the crop app should write. Its path is read as a file, so this
        // only works for a file Uri.
        val cropped = File(crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
        // Plays the crop app by copying the picked picture to that path, overwriting anything
        // already there.
        picked.copyTo(cropped, overwrite = true)
        // The crop answers with no data intent, so the app has to read the result from the file it
        // named.
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, null)
        idle()
        return cropped
    }

    /** The file Glide finished loading into the profile photo (its pixels are not decoded under Robolectric). */
    private fun shownPhoto(home: Activity): Any? {
        // Glide keeps its Request as a tag on the view under this id. The cast fails if nothing
        // was ever loaded into the photo.
        val request = view<ImageView>(home, R.id.iv_profile).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request
        // Glide loads off the main thread, so the test polls until the request completes.
        AppDriver.waitUntil("photo loaded") { request.isComplete }
        // Reads the private field model by reflection. It holds what was passed to Glide's load,
        // compared below with a path or a URL string.
        return request.javaClass.getDeclaredField("model").apply { isAccessible = true }.get(request)
    }

    @Test
    fun profileShowsTheUserAndUpdatesItWithAPickedPhoto() {
        val home = openFromMore(R.id.tv_profile)
        assertTrue(topFragment(home) is Profile)
        // Values of the seed demo user served by the stub.
        assertEquals("demo", text(home, R.id.et_username))
        assertEquals("12 Market Street", text(home, R.id.et_address))
        type(home, R.id.et_phone, "5559876543")
        val photo = pickPhoto(home)
        click(home, R.id.btn_update)
        // awaitMessage waits for the dialog, returns its text and presses its positive button.
        assertEquals("Profile updated successfully", awaitMessage())
        // The session user is replaced with the server's answer to the update.
        val user = AppSession(app).user!!.data!!
        assertEquals("5559876543", user.phone)
        // profileImage is a URL on the stub, so reading it returns the bytes that were uploaded.
        val sent = URL(user.profileImage).readBytes()
        // The first two bytes must match a fixed signature, so the upload is not the raw PNG that
        // was copied in.
        assertEquals(listOf(0xFF, 0xD8), sent.take(2).map { it.toInt() and 0xFF })
        // The upload equals the cropped file as it is now, so what the app wrote to that file
        // after the crop is what it sent.
        assertTrue(sent.contentEquals(photo.readBytes()))
        // The photo shows the local cropped file path, not the server URL.
        assertEquals(photo.path, shownPhoto(home))
    }

    @Test
    fun changePasswordChecksTheOldOneThenGoesBack() {
        val home = openFromMore(R.id.tv_change_password)
        // The new and confirm fields stay filled after the first failure; only the old password is
        // retyped below.
        type(home, R.id.et_old, "wrong12")
        type(home, R.id.et_new, "newpass1")
        type(home, R.id.et_confirm, "newpass1")
        click(home, R.id.btn_submit)
        assertEquals("Old password is incorrect", awaitMessage())
        // A rejected old password keeps the screen open.
        assertTrue(topFragment(home) is ChangePassword)
        type(home, R.id.et_old, "demo123")
        click(home, R.id.btn_submit)
        assertEquals("Password changed successfully", awaitMessage())
        // Success pops back to More and shows the bottom tab again.
        assertTrue(topFragment(home) is MoreFragment)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_tab).visibility)
    }

    @Test
    fun contactUsSendsTheMessageAndGoesBack() {
        // No logIn here: contact us works for a logged-out user.
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_contact_us)
        type(home, R.id.et_name, "Ann Lee")
        type(home, R.id.et_email, "ann@example.com")
        type(home, R.id.et_phone, "5550001111")
        type(home, R.id.et_message, "Where is my order?")
        click(home, R.id.btn_submit)
        assertEquals("Your message has been sent. We will contact you soon.", awaitMessage())
        assertTrue(topFragment(home) is MoreFragment)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_tab).visibility)
    }

    @Test
    fun bellOpensNotificationsAndARowOpensItsDetail() {
        val home = AppDriver.launch()
        click(home, R.id.iv_notification)
        assertTrue(topFragment(home) is NotificationList)
        // The rows come from the stub asynchronously, so the test waits before clicking row 0.
        AppDriver.waitUntil("notification rows") { view<RecyclerView>(home, R.id.rv_order).childCount > 0 }
        view<RecyclerView>(home, R.id.rv_order).getChildAt(0).performClick()
        idle()
        assertTrue(topFragment(home) is NotificationDetail)
    }

    @Test
    fun moreLoggedOutAsksForLoginRatesTheAppAndExits() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        for (row in listOf(R.id.tv_profile, R.id.tv_favourite, R.id.tv_transaction, R.id.tv_change_password)) {
            // Reset so that a row that shows no toast fails the check instead of passing on the
            // previous row's toast.
            ShadowToast.reset()
            click(home, row)
            assertEquals("Please login first", ShadowToast.getTextOfLatestToast())
            assertTrue(topFragment(home) is MoreFragment)
        }
        click(home, R.id.tv_rate)
        // With no activity check, the store Uri is started as is.
        assertEquals(Uri.parse("market://details?id=com.bridetix"), shadowOf(home).nextStartedActivity.data)
        // When logged out, the logout row opens Login directly with no confirm dialog.
        click(home, R.id.tv_logout)
        assertTrue(topFragment(home) is Login)
        // Back from Login returns to More; Back on More asks whether to exit.
        home.onBackPressed()
        idle()
        assertTrue(topFragment(home) is MoreFragment)
        home.onBackPressed()
        assertEquals(app.getString(R.string.exit_text), AppDriver.dialogMessage())
        // The positive answer finishes the activity.
        AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }

    @Test
    fun profileRejectsAnEmptyOrBadFieldAndKeepsTheSessionUser() {
        val home = openFromMore(R.id.tv_profile)
        // Two spaces count as an empty username.
        type(home, R.id.et_username, "  ")
        click(home, R.id.btn_update)
        assertEquals(app.getString(R.string.please_enter_username), awaitMessage())
        type(home, R.id.et_username, "demo2")
        type(home, R.id.et_s_email, "ship@example")
        click(home, R.id.btn_update)
        assertEquals(app.getString(R.string.please_enter_valid_email), awaitMessage())
        // A bad e-mail also moves focus to the field that failed.
        assertTrue(view<View>(home, R.id.et_s_email).hasFocus())
        type(home, R.id.et_s_email, "ship@example.com")
        type(home, R.id.et_postal_code, "")
        click(home, R.id.btn_update)
        assertEquals(app.getString(R.string.please_enter_postalcode), awaitMessage())
        // None of the rejected attempts reached the session, so the stored username is still the
        // seed one.
        assertEquals("demo", AppSession(app).user!!.data!!.username)
    }

    /**
     * Stops the stub and serves its port with a server that answers HTTP 500 and keeps the profile
     * update it was sent.
     */
    private fun answerWithServerError(sent: StringBuilder): HttpServer {
        // The replacement listens on the stub's port, so the app's requests reach it without a new
        // base URL.
        val port = URL(backend.baseUrl()).port
        // Stopped first to free the port before binding it again.
        backend.stop()
        // A backlog of 0 lets the system choose the default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        // The single "/" context catches every path the app calls.
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Only profile update bodies are kept. The handler runs on a server thread while the
            // test reads on its own, hence the lock.
            if (exchange.requestURI.path.endsWith("Update_Profile")) synchronized(sent) { sent.append(body) }
            // A length of -1 sends status 500 with no response body.
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        server.start()
        return server
    }

    /** The value of a text part of a multipart body. */
    private fun part(body: String, name: String) =
        Regex("name=\"$name\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)").find(body)?.groupValues?.get(1)

    @Test
    fun profileAddressAsksForLocationFillsThePickedAddressAndSendsItsCoordinates() {
        val home = openFromMore(R.id.tv_profile)
        click(home, R.id.et_address)
        // Tapping the address field asks for permissions; the test answers every requested one as
        // granted.
        val request = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(SelectAddress::class.java.name, picker.component!!.className)
        // The picker answers with its own result code and the address, latitude and longitude
        // extras.
        shadowOf(home).receiveResult(picker, SelectAddress.RESULT_ADDRESS,
            Intent().putExtra("address", "1 Ocean Drive").putExtra("latitude", 25.0).putExtra("longitude", -80.0))
        idle()
        assertEquals("1 Ocean Drive", text(home, R.id.et_address))
        // Drains the remaining started intents until the first null; none of them may open the
        // picker a second time.
        val startedAgain = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }
        assertEquals(0, startedAgain.count { it.component == picker.component })
        val sent = StringBuilder()
        val server = answerWithServerError(sent)
        try {
            click(home, R.id.btn_update)
            // The update fails with the server error message, but the body it sent was already
            // recorded.
            assertEquals(app.getString(R.string.server_error), awaitMessage())
            val body = synchronized(sent) { sent.toString() }
            // part finds name="latitude", skips any header lines up to the blank line and takes
            // the next line. A part laid out as name="latitude" CRLF CRLF 25.0 gives "25.0".
            assertEquals("25.0", part(body, "latitude"))
            assertEquals("-80.0", part(body, "longitude"))
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails; the next
            // @Before starts a fresh stub on it.
            server.stop(0)
        }
    }

    /** A gallery whose provider gives a picture's name but no file path (no DATA column). */
    class NamesOnlyGallery : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun galleryPictureWithoutAFilePathIsCroppedFromItsUri() {
        // Registered under the authority used in the content Uri below, so the app's query reaches
        // this provider.
        Robolectric.setupContentProvider(NamesOnlyGallery::class.java, "com.bridetix.gallery")
        val home = openFromMore(R.id.tv_profile)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(home, R.id.iv_profile)
        AppDriver.latestDialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        val gallery = shadowOf(home).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://com.bridetix.gallery/images/7")
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(picked))
        val crop = shadowOf(home).nextStartedActivityForResult?.intent
        // With no file path to read, the crop intent must carry the picked content Uri itself. The
        // ?. calls turn a missing crop into an assertion failure.
        assertEquals(picked, crop?.data)
    }

    @Test
    fun photoWithoutACropAppShowsTheNoticeAndSendsNoPhoto() {
        val home = openFromMore(R.id.tv_profile)
        // The photo from the seed user, read before any change.
        val avatar = shownPhoto(home)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(home, R.id.iv_profile)
        AppDriver.latestDialog()!!.findViewById<View>(R.id.tv_gallery).performClick()
        val gallery = shadowOf(home).nextStartedActivityForResult.intent
        // From here on, starting an intent that no activity handles throws, so the crop request
        // fails.
        shadowOf(app).checkActivities(true)
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/p.png")))
        // The failed crop shows this notice as a toast.
        assertEquals(app.getString(R.string.crop_action_support), ShadowToast.getTextOfLatestToast())
        click(home, R.id.btn_update)
        assertEquals("Profile updated successfully", awaitMessage())
        // The update still succeeds but keeps the old photo, both in the session and on screen.
        assertEquals(avatar, AppSession(app).user!!.data!!.profileImage)
        assertEquals(avatar, shownPhoto(home))
    }

    @Test
    fun contactUsNamesTheFirstMissingOrBadField() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_contact_us)
        click(home, R.id.btn_submit)
        // With every field empty, the name is reported first.
        assertEquals(app.getString(R.string.please_enter_username), awaitMessage())
        type(home, R.id.et_name, "Ann Lee")
        type(home, R.id.et_email, "ann@example")
        click(home, R.id.btn_submit)
        assertEquals(app.getString(R.string.please_enter_valid_email), awaitMessage())
        type(home, R.id.et_email, "ann@example.com")
        click(home, R.id.btn_submit)
        // A missing phone is reported after the e-mail and moves focus to the phone field.
        assertEquals(app.getString(R.string.please_enter_phone), awaitMessage())
        assertTrue(view<View>(home, R.id.et_phone).hasFocus())
        type(home, R.id.et_phone, "5550001111")
        click(home, R.id.btn_submit)
        // A missing message shows the username text again, but focus goes to the message field.
        assertEquals(app.getString(R.string.please_enter_username), awaitMessage())
        assertTrue(view<View>(home, R.id.et_message).hasFocus())
    }

    @Test
    fun rateAppFallsBackToTheWebListingWithoutAStoreApp() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.bridetix"))
        // Only the http listing resolves to an activity; the market Uri has none.
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.browser"; name = "Browser" }
        })
        // With unresolved intents failing, the market intent throws and the app opens the web
        // listing instead.
        shadowOf(app).checkActivities(true)
        click(home, R.id.tv_rate)
        assertEquals(web.data, shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun backLeavesAStackedScreenAndNoKeepsTheApp() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_contact_us)
        // Contact us hides the bottom tab while it is on top.
        assertEquals(View.GONE, home.findViewById<View>(R.id.bottom_tab).visibility)
        home.onBackPressed()
        idle()
        assertTrue(topFragment(home) is MoreFragment)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.bottom_tab).visibility)
        home.onBackPressed()
        assertEquals(app.getString(R.string.exit_text), AppDriver.dialogMessage())
        // The negative answer closes the dialog and keeps the activity and the More tab.
        AppDriver.answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        assertTrue(topFragment(home) is MoreFragment)
    }

    @Test
    fun leavingAccountScreensBeforeTheirRequestsFailKeepsTheMoreTab() {
        val home = openFromMore(R.id.tv_change_password)
        type(home, R.id.et_old, "demo123")
        type(home, R.id.et_new, "newpass1")
        type(home, R.id.et_confirm, "newpass1")
        // leaveBeforeFailure stops the stub, submits and presses Back before the failed request
        // answers; the late failure must not move the screen.
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.btn_submit).performClick() }
        assertTrue(topFragment(home) is MoreFragment)
        // leaveBeforeFailure left the stub stopped, so it is restarted before the next screen
        // sends a request.
        AppDriver.freshBackend()
        click(home, R.id.tv_profile)
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.btn_update).performClick() }
        assertTrue(topFragment(home) is MoreFragment)
        AppDriver.freshBackend()
        click(home, R.id.tv_contact_us)
        type(home, R.id.et_name, "Ann Lee")
        type(home, R.id.et_email, "ann@example.com")
        type(home, R.id.et_phone, "5550001111")
        type(home, R.id.et_message, "Where is my order?")
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.btn_submit).performClick() }
        assertTrue(topFragment(home) is MoreFragment)
    }
}
