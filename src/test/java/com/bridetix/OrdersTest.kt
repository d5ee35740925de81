/*
 * Robolectric tests that drive the app's order screens under the More tab: the transaction list,
 * one order's details, its invoice and tracking web views, the rating form, the download's storage
 * permission, and the no-orders and failing-request cases. backend() runs before each test, takes
 * a backend from AppDriver and builds pdfUrl from its base URL. openTransactions and openDetails
 * build the shared starting screens. The tests then read views by id and compare them with fixed
 * strings.
 */
package com.bridetix

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.AppDriver.awaitMessage
import com.bridetix.AppDriver.click
import com.bridetix.AppDriver.topFragment
import com.bridetix.AppDriver.view
import com.bridetix.fragments.Invoice
import com.bridetix.fragments.MoreFragment
import com.bridetix.fragments.RateFragment
import com.bridetix.fragments.TrackFragmentNew
import com.bridetix.fragments.TransactionDetails
import com.bridetix.fragments.TransactionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Assigned in backend(), which JUnit runs before each test, so every test may read it.
     */
    private lateinit var pdfUrl: String

    /**
     * Expected web-view URLs are this prefix plus the URL-encoded PDF address, in which for
     * example "invoice/1000.pdf" becomes "invoice%2F1000.pdf".
     */
    private val viewer = "https://drive.google.com/viewerng/viewer?embedded=true&url="

    @Before
    fun backend() {
        pdfUrl = AppDriver.freshBackend().baseUrl() + "invoice/1000.pdf"
    }

    /**
     * Converts to String so assertEquals compares plain strings, not the view's CharSequence.
     */
    private fun text(activity: Activity, id: Int) = view<TextView>(activity, id).text.toString()

    /**
     * Children are only the attached rows, not adapter positions, so callers wait on childCount
     * before indexing.
     */
    private fun row(activity: Activity, listId: Int, index: Int): View = view<RecyclerView>(activity, listId).getChildAt(index)

    /** Logs in and opens More → Transactions, waiting for the order rows. */
    private fun openTransactions(): Activity {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_transaction)
        // Callers read row 0 straight away, so this returns only once at least one order row is
        // attached.
        AppDriver.waitUntil("orders") { view<RecyclerView>(home, R.id.rv_order).childCount > 0 }
        return home
    }

    /** Opens the details of order 1000 and waits for its two lines (Bread, rated; Croissant, unrated). */
    private fun openDetails(): Activity {
        val home = openTransactions()
        row(home, R.id.rv_order, 0).findViewById<View>(R.id.viewDetailTitleTextView).performClick()
        // Waiting for exactly two lines, not just the fragment, keeps tapRate from indexing a row
        // that is not attached yet.
        AppDriver.waitUntil("order lines") {
            topFragment(home) is TransactionDetails && view<RecyclerView>(home, R.id.transaction_order_list).childCount == 2
        }
        return home
    }

    /**
     * Idling the main looper runs the tasks the click posted, so the fragment change or message is
     * done before the caller asserts.
     */
    private fun tapRate(home: Activity, line: Int) {
        row(home, R.id.transaction_order_list, line).findViewById<View>(R.id.rateBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun transactionsListTheOrderAndDetailsShowIt() {
        val home = openTransactions()
        val order = row(home, R.id.rv_order, 0)
        // Expected texts pair by position with the ids below, e.g. "$ 140" with the total and
        // "Delivered" with the status.
        assertEquals(listOf("1000", "Demo", "User", "Cash On Delivery", "$ 140", "Delivered"),
            listOf(R.id.transaction_no_value_text_view, R.id.tv_firstname, R.id.tv_lastname, R.id.tv_payment_method,
                R.id.totalAmountValueTextView, R.id.tv_status).map { order.findViewById<TextView>(it).text.toString() })
        order.findViewById<View>(R.id.viewDetailTitleTextView).performClick()
        AppDriver.waitUntil("details") { topFragment(home) is TransactionDetails && text(home, R.id.order_date).isNotEmpty() }
        assertEquals("01/1/2025", text(home, R.id.order_date))
        assertEquals("1000", text(home, R.id.order_id))
        // Reads the texts of the row holding the items view, so label and amount are checked
        // together; the coupon row below is checked the same way.
        assertEquals(listOf("Items total", "$ 140"), AppDriver.texts(view<View>(home, R.id.items).parent as View))
        assertEquals(listOf("Coupon discount", "$ 0"), AppDriver.texts(view<View>(home, R.id.coupon_discount).parent as View))
        assertEquals("$ 140", text(home, R.id.order_total))
        assertEquals("Phone : 5551234567", text(home, R.id.phone))
        assertEquals("Email : demo@example.com", text(home, R.id.email))
        assertEquals("Address : 12 Market Street", text(home, R.id.address))
        AppDriver.waitUntil("lines") { view<RecyclerView>(home, R.id.transaction_order_list).childCount == 2 }
        assertEquals(listOf("Bread", "Croissant"), (0..1).map {
            row(home, R.id.transaction_order_list, it).findViewById<TextView>(R.id.product_name).text.toString()
        })
    }

    @Test
    fun invoiceShowsTheOrderPdfAndDownloadSavesIt() {
        val home = openDetails()
        click(home, R.id.downloadInvoice)
        assertTrue(topFragment(home) is Invoice)
        // The whole PDF URL is encoded as one query value, so its slashes and colon are not read
        // as part of the viewer URL.
        assertEquals(viewer + URLEncoder.encode(pdfUrl, "UTF-8"), shadowOf(view<WebView>(home, R.id.wv_pdf)).lastLoadedUrl)
        // Granting both permissions up front lets the download run without the request that
        // invoiceDownloadWaitsForTheStoragePermission covers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(home, R.id.btn_download)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "1000.pdf")
        AppDriver.waitUntil("download toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.download_done, saved.path), ShadowToast.getTextOfLatestToast())
        // Compares the saved file byte for byte with another read of the same URL, so the check
        // holds whatever the PDF contains.
        assertTrue(saved.readBytes().contentEquals(URL(pdfUrl).readBytes()))
    }

    @Test
    fun trackOpensTheOrderLink() {
        val home = openDetails()
        click(home, R.id.location_track)
        assertTrue(topFragment(home) is TrackFragmentNew)
        assertEquals(viewer + URLEncoder.encode(pdfUrl, "UTF-8"), shadowOf(view<WebView>(home, R.id.wv_terms)).lastLoadedUrl)
    }

    @Test
    fun ratingAnUnratedLineMarksItRatedBackOnDetails() {
        val home = openDetails()
        tapRate(home, 1)
        assertTrue(topFragment(home) is RateFragment)
        view<RatingBar>(home, R.id.rb_behaviour).rating = 4f
        AppDriver.type(home, R.id.et_instruction, "Flaky and fresh")
        click(home, R.id.btn_rate)
        assertEquals("Thank you for your review", awaitMessage())
        AppDriver.waitUntil("details again") {
            topFragment(home) is TransactionDetails && view<RecyclerView>(home, R.id.transaction_order_list).childCount == 2
        }
        // The second tap on the same line now gives already_added_review, showing the line's rated
        // state was reloaded after the review.
        tapRate(home, 1)
        assertEquals(app.getString(R.string.already_added_review), awaitMessage())
        assertTrue(topFragment(home) is TransactionDetails)
    }

    @Test
    fun rateRefusesRatedLinesMissingStarsOrCommentAndCloseGoesBack() {
        val home = openDetails()
        tapRate(home, 0)
        assertEquals(app.getString(R.string.already_added_review), awaitMessage())
        assertTrue(topFragment(home) is TransactionDetails)
        tapRate(home, 1)
        // With neither stars nor comment the rating message comes first; the comment message
        // appears only once stars are set.
        click(home, R.id.btn_rate)
        assertEquals("Please give product rating.", awaitMessage())
        view<RatingBar>(home, R.id.rb_behaviour).rating = 3f
        click(home, R.id.btn_rate)
        assertEquals("Please enter comment.", awaitMessage())
        click(home, R.id.iv_close)
        AppDriver.waitUntil("details again") {
            topFragment(home) is TransactionDetails && view<RecyclerView>(home, R.id.transaction_order_list).childCount == 2
        }
        tapRate(home, 1)
        assertTrue(topFragment(home) is RateFragment)
    }

    @Test
    fun invoiceDownloadWaitsForTheStoragePermission() {
        val home = openDetails()
        click(home, R.id.downloadInvoice)
        click(home, R.id.btn_download)
        val request = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            request.requestedPermissions.toList())
        // Calls the result callback directly with the recorded request; one denied permission out
        // of two must give the permission_required toast.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permission_required), ShadowToast.getTextOfLatestToast())
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        AppDriver.waitUntil("download toast") { ShadowToast.getTextOfLatestToast().startsWith("Invoice saved to ") }
    }

    @Test
    fun transactionsOfAUserWithoutOrdersShowTheServerMessage() {
        // Logs out and registers a new account, so transactions are asked for a user with no
        // orders.
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        click(home, R.id.registerButton)
        AppDriver.type(home, R.id.et_username, "newbuyer")
        AppDriver.type(home, R.id.et_email, "new@example.com")
        AppDriver.type(home, R.id.et_password, "secret1")
        AppDriver.acceptTerms(home, R.id.privacyPolicyCheckbox)
        click(home, R.id.signButton)
        AppDriver.waitUntil("home") { shadowOf(home).peekNextStartedActivity() != null }
        val newHome = AppDriver.follow(home)
        AppDriver.tab(newHome, R.id.more_btn)
        click(newHome, R.id.tv_transaction)
        assertEquals("No transaction found", awaitMessage())
        assertEquals(0, view<RecyclerView>(newHome, R.id.rv_order).childCount)
    }

    @Test
    fun leavingOrdersBeforeTheirRequestsFailKeepsThePreviousScreen() {
        val home = openTransactions()
        // leaveBeforeFailure wraps the details click; the list must stay on top and server_error
        // be shown.
        AppDriver.leaveBeforeFailure(home) { row(home, R.id.rv_order, 0).findViewById<View>(R.id.viewDetailTitleTextView).performClick() }
        assertTrue(topFragment(home) is TransactionList)
        assertEquals(app.getString(R.string.server_error), awaitMessage())
        AppDriver.freshBackend()
        home.onBackPressed()
        // Idles so the fragment pop from the back press is done before the top fragment is
        // checked.
        AppDriver.idle()
        assertTrue(topFragment(home) is MoreFragment)
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.tv_transaction).performClick() }
        assertTrue(topFragment(home) is MoreFragment)
    }
}
