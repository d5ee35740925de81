/*
 * Drives the browsing screens end to end against the backend stub: home, quick and filter search,
 * category and seller lists, product details, reviews and the policy documents. Each test starts
 * from a reset backend, launches the app through AppDriver and checks lists by the texts of their
 * rows. It waits on view conditions wherever data arrives asynchronously. The last two tests
 * either step the main looper one task at a time or leave a screen while its request is still
 * pending. They then check which screen the app keeps once the late answer or failure arrives.
 */
package com.bridetix

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bridetix.AppDriver.awaitMessage
import com.bridetix.AppDriver.click
import com.bridetix.AppDriver.count
import com.bridetix.AppDriver.topFragment
import com.bridetix.AppDriver.view
import com.bridetix.AppDriver.waitUntil
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RatingBar
import com.bridetix.fragments.HomeFragment
import com.bridetix.fragments.Login
import com.bridetix.fragments.MoreFragment
import com.bridetix.fragments.ProductDetails
import com.bridetix.fragments.ProductList
import com.bridetix.fragments.RatingList
import com.bridetix.fragments.RefundPolicy
import com.bridetix.fragments.SelectedShop
import com.bridetix.fragments.TermsAndCondition1
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    /**
     * Used only to look up string resources, so the expected messages follow the app's own
     * strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // The reset runs before every test, so basket lines or favourites posted by one test
        // cannot show up in another.
        AppDriver.freshBackend()
    }

    @Test
    fun homeFillsBannersCategoriesSellersAndTheBasketBadge() {
        // Seeds two basket lines of 2 and 3 units for user_id 1. The badge asserted below is their
        // unit sum, 2 + 3 = 5.
        AppDriver.post("add_to_card", "user_id" to "1", "product_id" to "1", "qty" to "2", "price" to "132", "subtotal" to "264", "shop_id" to "1")
        AppDriver.post("add_to_card", "user_id" to "1", "product_id" to "2", "qty" to "3", "price" to "55", "subtotal" to "165", "shop_id" to "1")
        val home = AppDriver.logIn(AppDriver.launch())
        // All five counts must hold at the same time. Each section fills from its own request, so
        // the whole condition is polled until it is true.
        waitUntil("home data") {
            (home.findViewById<ViewPager>(R.id.viewPager).adapter?.count ?: 0) == 3 &&
                count(home.findViewById(R.id.shopCategoryRecyclerView)) == 5 &&
                count(home.findViewById(R.id.newShopRecyclerView)) == 2 &&
                count(home.findViewById(R.id.rv_featured)) == 2 &&
                count(home.findViewById(R.id.popularShopsRecyclerView)) == 2
        }
        // The badge is polled separately because its count can arrive after the lists have filled.
        waitUntil("badge") { home.findViewById<android.widget.TextView>(R.id.badge_count).text.toString() == "5" }
    }

    @Test
    fun quickSearchListsTheMatchingProducts() {
        val home = AppDriver.launch()
        val search = home.findViewById<EditText>(R.id.et_search)
        search.setText("orange")
        // Fires the keyboard's search action directly on the box, the same path a user's search
        // key takes.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("product list") { topFragment(home) is ProductList }
        // The expected list fixes both which products match and the order they are shown in.
        assertEquals(listOf("Orange", "Orange Juice"), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.newsTitleTextView))
    }

    @Test
    fun quickSearchWithAnEmptyBoxAsksForAName() {
        val home = AppDriver.launch()
        // No text was set, so the search runs on an empty box and is answered with the
        // enter-a-name message.
        home.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(app.getString(R.string.please_enter_product_name), awaitMessage())
    }

    @Test
    fun filterSearchListsTheMatchesOfNameCategoryAndPriceRange() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.filter_btn)
        val spinner = view<android.widget.Spinner>(home, R.id.sp_category)
        // The selection below needs the categories loaded first, or position 1 would not exist.
        // The next test shows that the default position counts as no category: it gets the
        // select-category message before setSelection(1).
        waitUntil("categories") { (spinner.adapter?.count ?: 0) == 6 }
        AppDriver.type(home, R.id.et_product_name, "orange")
        spinner.setSelection(1)
        AppDriver.type(home, R.id.et_lowest_price, "50")
        AppDriver.type(home, R.id.et_highest_price, "100")
        click(home, R.id.btn_search)
        waitUntil("product list") { topFragment(home) is ProductList }
        // Name, category and the 50–100 price range together leave only Orange, where the name
        // alone returned two products.
        assertEquals(listOf("Orange"), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.newsTitleTextView))
    }

    @Test
    fun filterSearchAsksForEachEmptyField() {
        val home = AppDriver.launch()
        AppDriver.tab(home, R.id.filter_btn)
        val spinner = view<android.widget.Spinner>(home, R.id.sp_category)
        waitUntil("categories") { (spinner.adapter?.count ?: 0) == 6 }
        // The fields are filled one at a time in the order the app checks them. Each click
        // therefore reports the first field still empty: name, category, lowest price, then
        // highest price.
        click(home, R.id.btn_search)
        assertEquals(app.getString(R.string.please_enter_product_name), awaitMessage())
        AppDriver.type(home, R.id.et_product_name, "orange")
        click(home, R.id.btn_search)
        assertEquals(app.getString(R.string.please_select_category), awaitMessage())
        spinner.setSelection(1)
        click(home, R.id.btn_search)
        assertEquals(app.getString(R.string.please_enter_lowest_price), awaitMessage())
        AppDriver.type(home, R.id.et_lowest_price, "50")
        click(home, R.id.btn_search)
        assertEquals(app.getString(R.string.please_enter_highest_price), awaitMessage())
    }

    @Test
    fun categoryTilesListTheirProductsFromHomeAndFromViewAll() {
        val home = AppDriver.launch()
        val categories = home.findViewById<RecyclerView>(R.id.shopCategoryRecyclerView)
        waitUntil("categories") { count(categories) == 5 }
        // Positions are zero-based, so 3 opens the fourth category tile.
        AppDriver.clickItem(categories, 3)
        assertEquals(listOf("Bread", "Croissant"), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.newsTitleTextView))
        home.onBackPressed()
        click(home, R.id.viewAllSliderTextView)
        // rv_order is reused on both screens. First it holds the categories listed by View all;
        // after the click on position 2 it holds that category's products.
        AppDriver.clickItem(view(home, R.id.rv_order), 2)
        assertEquals(listOf("Milk", "Cheese", "Yogurt"), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.newsTitleTextView))
    }

    @Test
    fun sellersOpenTheirShopWithNameCategoriesFeaturedAndProducts() {
        val home = AppDriver.launch()
        waitUntil("sellers") { count(home.findViewById(R.id.newShopRecyclerView)) == 2 }
        click(home, R.id.newShopsViewAllTextView)
        val sellers = view<RecyclerView>(home, R.id.rv_order)
        // Seller rows carry their name in news_title_textView, a different id from the
        // newsTitleTextView used on product rows.
        assertEquals(listOf("Green Farm", "Corner Bakery"), AppDriver.rowTexts(sellers, R.id.news_title_textView))
        AppDriver.clickItem(sellers, 1)
        assertTrue(topFragment(home) is SelectedShop)
        // The shop screen fills its title from a request, so the test waits for the seller's name
        // before checking the banner, category and product lists.
        waitUntil("shop") { view<android.widget.TextView>(home, R.id.toolbar_title).text == "Corner Bakery" }
        assertEquals(2, view<ViewPager>(home, R.id.viewPager).adapter!!.count)
        assertEquals(listOf("Bakery", "Beverages"), AppDriver.rowTexts(view(home, R.id.categoryIconList), R.id.shopTagNameTextView))
        val products = view<RecyclerView>(home, R.id.product_list)
        assertEquals(listOf("Bread", "Croissant", "Orange Juice", "Green Tea"), AppDriver.rowTexts(products, R.id.newsTitleTextView))
        AppDriver.clickItem(products, 0)
        assertTrue(topFragment(home) is ProductDetails)
    }


    @Test
    fun productDetailsShowTheProduct() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "apple")
        assertEquals("Apple", view<android.widget.TextView>(home, R.id.nameTextView).text)
        assertEquals("$ 120", view<android.widget.TextView>(home, R.id.priceCurrencyTextView).text)
        val original = view<android.widget.TextView>(home, R.id.originalPriceTextView)
        assertEquals("$ 150", original.text)
        // The struck-through original price is only visible in paintFlags, not in the text, so the
        // flag itself is tested.
        assertTrue(original.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Crisp red apples, 1 kg", view<android.widget.TextView>(home, R.id.descTextView).text)
        assertEquals(3, view<ViewPager>(home, R.id.viewPager).adapter!!.count)
        // createdFromResId tells which drawable resource the heart was set from, since two
        // drawables cannot be compared directly.
        assertEquals(R.drawable.favourite_ic, shadowOf(view<ImageView>(home, R.id.iv_like).drawable).createdFromResId)
        assertTrue(count(view(home, R.id.alsoBuyRecyclerView)) > 0)
    }

    @Test
    fun quantityPopupStaysBetweenOneAndFive() {
        val home = AppDriver.launch()
        AppDriver.openProduct(home, "apple")
        click(home, R.id.addToBasketButton)
        val sheet = AppDriver.latestDialog()!!
        val quantity = sheet.findViewById<EditText>(R.id.qtyEditText)
        // The popup starts at 1, so four presses reach 5. The fifth press is answered with the
        // maximum message. Four presses down return to 1, and one more gives the minimum message.
        repeat(4) { sheet.findViewById<View>(R.id.floatingbtn_add).performClick() }
        assertEquals("5", quantity.text.toString())
        sheet.findViewById<View>(R.id.floatingbtn_add).performClick()
        assertEquals(app.getString(R.string.maximum), awaitMessage())
        repeat(4) { sheet.findViewById<View>(R.id.floatingbtn_minus).performClick() }
        assertEquals("1", quantity.text.toString())
        sheet.findViewById<View>(R.id.floatingbtn_minus).performClick()
        assertEquals(app.getString(R.string.minimum), awaitMessage())
    }

    @Test
    fun viewAllShowsTheProductsReviews() {
        val home = AppDriver.launch()
        AppDriver.openProduct(home, "bread")
        // A rating of 4 shows the product's review data has loaded before View all is pressed.
        waitUntil("rating") { view<RatingBar>(home, R.id.ratingBar).rating == 4f }
        click(home, R.id.view_all)
        assertTrue(topFragment(home) is RatingList)
        assertEquals(listOf("Fresh and soft, will buy again."), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.comments))
    }

    @Test
    fun policyScreensLoadTheirDocuments() {
        val home = AppDriver.launch()
        AppDriver.openProduct(home, "apple")
        click(home, R.id.refundPolicyButton)
        assertTrue(topFragment(home) is RefundPolicy)
        // Robolectric's WebView does not fetch anything. Its shadow records the last URL asked
        // for, so the test checks which document was requested by the end of the URL.
        assertTrue(shadowOf(view<WebView>(home, R.id.wv_pdf)).lastLoadedUrl.endsWith("return-refund-policy-template.pdf"))
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_terms)
        assertTrue(topFragment(home) is TermsAndCondition1)
        assertTrue(shadowOf(view<WebView>(home, R.id.wv_terms)).lastLoadedUrl.endsWith("terms.pdf"))
    }

    @Test
    fun proceedingBeforeTheCategoryCommissionArrivesStillMovesOn() {
        val home = AppDriver.launch()
        val search = home.findViewById<EditText>(R.id.et_search)
        search.setText("apple")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil("product list") { topFragment(home) is ProductList }
        val list = view<RecyclerView>(home, R.id.rv_order)
        waitUntil("products") { count(list) > 0 }
        // Scrolling to position 0 and idling makes sure the first row has a bound view holder
        // before it is clicked.
        list.scrollToPosition(0)
        AppDriver.idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // One main-thread task at a time until the details show, so the category list they ask
        // for next has not answered yet.
        val looper = shadowOf(Looper.getMainLooper())
        // A 15-second wall-clock limit on the step loop. The assert fails with "details shown" if
        // the name never fills in.
        val end = System.currentTimeMillis() + 15000
        while ((topFragment(home) as? ProductDetails)?.view?.findViewById<TextView>(R.id.nameTextView)?.text.isNullOrEmpty()) {
            assertTrue("details shown", System.currentTimeMillis() < end)
            // When nothing is queued, a short sleep gives background responses time to post their
            // callbacks, without running any extra queued task.
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        // The test never logged in, so proceeding from the quantity popup is expected to land on
        // Login even though the category answer is still outstanding.
        view<View>(home, R.id.addToBasketButton).performClick()
        AppDriver.latestDialog()!!.findViewById<View>(R.id.btn_proceed).performClick()
        AppDriver.idle()
        assertTrue(topFragment(home) is Login)
    }

    @Test
    fun leavingBrowseScreensBeforeTheirRequestsFailKeepsTheScreenBefore() {
        val home = AppDriver.logIn(AppDriver.launch())
        // Home and Search are tabs, left by tapping More before their requests fail.
        for (tab in listOf(R.id.home_btn, R.id.filter_btn)) {
            AppDriver.leaveBeforeFailure(home) {
                home.findViewById<View>(tab).performClick()
                (home as FragmentActivity).supportFragmentManager.executePendingTransactions()
                // The pending fragment transactions were executed just before this, so the tab's
                // screen has started and sent its request before More replaces it.
                home.findViewById<View>(R.id.more_btn).performClick()
            }
            // The app must stay on More even though the left tab's request failed afterwards.
            assertTrue(topFragment(home) is MoreFragment)
            // Each tab round ends by answering the remaining dialog with its negative button and
            // resetting the backend, so the next round starts from the same state.
            AppDriver.answerDialog(DialogInterface.BUTTON_NEGATIVE)
            AppDriver.freshBackend()
        }
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.tv_favourite).performClick() }
        assertTrue(topFragment(home) is MoreFragment)
        AppDriver.freshBackend()
        AppDriver.tab(home, R.id.home_btn)
        // The first item of the new-shop row and of the category row is tapped and left before its
        // request fails. Home must stay the top fragment in both cases.
        for (row in listOf(R.id.newShopRecyclerView, R.id.shopCategoryRecyclerView)) {
            val list = home.findViewById<RecyclerView>(row)
            waitUntil("row") { count(list) > 0 }
            list.scrollToPosition(0)
            AppDriver.idle()
            // The view holder is bound by the scroll and idle just above; !! fails the test if it
            // is not.
            AppDriver.leaveBeforeFailure(home) { list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() }
            assertTrue(topFragment(home) is HomeFragment)
            AppDriver.freshBackend()
        }
        AppDriver.openProduct(home, "bread")
        // View all of the reviews is left before its request fails, and the product details must
        // remain on top.
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.view_all).performClick() }
        assertTrue(topFragment(home) is ProductDetails)
    }
}
