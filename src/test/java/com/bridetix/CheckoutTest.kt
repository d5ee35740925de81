/*
 * Exercises the buying side of the app against the backend stub: adding to the basket, buy-now,
 * favourites, editing the basket, the three checkout steps and placing orders. Baskets are seeded
 * straight through AppDriver.post("add_to_card") before the app is launched. order(), openBasket()
 * and checkout() build the shared starting points for the tests. The seeded prices fix every total
 * the tests expect; for the standard basket, 2 × 132 + 55 = 319. Sent order quantities are read
 * back from the app's log under the check_d_0 tag.
 */
package com.bridetix

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.AppDriver.awaitMessage
import com.bridetix.AppDriver.click
import com.bridetix.AppDriver.count
import com.bridetix.AppDriver.topFragment
import com.bridetix.AppDriver.view
import com.bridetix.AppDriver.waitUntil
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SelectAddress
import com.bridetix.fragments.BasketList
import com.bridetix.fragments.CheckoutFragment1
import com.bridetix.fragments.CheckoutFragment2
import com.bridetix.fragments.CheckoutFragment3
import com.bridetix.fragments.Global
import com.bridetix.fragments.Login
import com.bridetix.fragments.ProductDetails
import com.bridetix.fragments.TransactionList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    /**
     * Used only to look up string resources, so the expected messages follow the app's own
     * strings.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        AppDriver.freshBackend()
    }

    /** Opens the quantity popup with the button, adds (quantity - 1) and proceeds. */
    private fun order(home: Activity, button: Int, quantity: Int) {
        click(home, button)
        val sheet = AppDriver.latestDialog()!!
        // The popup starts at 1, so quantity - 1 presses reach the target. For a quantity of 1,
        // repeat(0) presses nothing and the popup proceeds at 1.
        repeat(quantity - 1) { sheet.findViewById<View>(R.id.floatingbtn_add).performClick() }
        sheet.findViewById<View>(R.id.btn_proceed).performClick()
        // Idling lets the add or buy request and any navigation it causes finish before the caller
        // asserts.
        AppDriver.idle()
    }

    private fun basketNames(home: Activity) = AppDriver.rowTexts(view(home, R.id.rv_order), R.id.basketNameTextView)

    /**
     * The subtotal is sent as qty × price, for example 2 × 132 = 264, which is the first line's
     * subtotal checked in the basket test.
     */
    private fun addToCart(productId: String, qty: Int, price: Int, shop: String) =
        AppDriver.post("add_to_card", "user_id" to "1", "product_id" to productId, "qty" to "$qty", "price" to "$price", "subtotal" to "${qty * price}", "shop_id" to shop)

    @Test
    fun addToBasketAddsTheLineAndViewCartOpensTheBasket() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "apple")
        order(home, R.id.addToBasketButton, 2)
        // Two messages arrive in order: first the server's success text, then the view-cart
        // prompt.
        assertEquals("Product added to cart successfully", awaitMessage())
        assertEquals(app.getString(R.string.viewcart), awaitMessage())
        assertTrue(topFragment(home) is BasketList)
        assertEquals(listOf("Apple"), basketNames(home))
    }

    @Test
    fun addToBasketRefusesAProductOfAnotherSeller() {
        // Apple from shop 1 is already in the basket. Adding bread is then refused with the
        // please-add-seller message.
        addToCart("1", 1, 132, "1")
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "bread")
        order(home, R.id.addToBasketButton, 1)
        assertEquals(app.getString(R.string.please_add_seller), awaitMessage())
    }

    @Test
    fun addToBasketLoggedOutLogsInAndOpensTheBasket() {
        val home = AppDriver.launch()
        AppDriver.openProduct(home, "apple")
        order(home, R.id.addToBasketButton, 1)
        assertTrue(topFragment(home) is Login)
        AppDriver.submitLogin(home)
        waitUntil("home") { shadowOf(home).peekNextStartedActivity() != null }
        // Logging in from the basket path starts a new activity, and follow() moves the test onto
        // it. The basket is checked there, not on the old activity.
        val next = AppDriver.follow(home)
        assertTrue(topFragment(next) is BasketList)
        assertEquals(listOf("Apple"), basketNames(next))
    }

    @Test
    fun buyNowOpensCheckoutWithTheItem() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "apple")
        order(home, R.id.buyButton, 2)
        assertTrue(topFragment(home) is CheckoutFragment1)
        // Global.packageList holds the items passed to checkout. Buy-now puts exactly the chosen
        // product and quantity in it.
        assertEquals(listOf("Apple" to "2"), Global.packageList.map { it.product_name to it.qty })
    }

    @Test
    fun buyNowLoggedOutGoesThroughLoginToCheckout() {
        val home = AppDriver.launch()
        AppDriver.openProduct(home, "apple")
        order(home, R.id.buyButton, 1)
        assertTrue(topFragment(home) is Login)
        AppDriver.submitLogin(home)
        // Unlike add-to-basket, buy-now after logging in stays in the same activity and reaches
        // checkout step 1.
        waitUntil("checkout") { topFragment(home) is CheckoutFragment1 }
        assertEquals(listOf("Apple"), Global.packageList.map { it.product_name })
    }

    @Test
    fun heartAddsAndRemovesAFavouriteAndFavouritesListThem() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "banana")
        click(home, R.id.iv_like)
        assertEquals("Product added to favourites", awaitMessage())
        // Each press toggles the favourite, and the heart's drawable follows: one resource after
        // adding, another after removing.
        assertEquals(R.mipmap.favorite, shadowOf(view<ImageView>(home, R.id.iv_like).drawable).createdFromResId)
        click(home, R.id.iv_like)
        assertEquals("Product removed from favourites", awaitMessage())
        assertEquals(R.mipmap.ic_favourite, shadowOf(view<ImageView>(home, R.id.iv_like).drawable).createdFromResId)
        home.onBackPressed()
        home.onBackPressed()
        AppDriver.tab(home, R.id.more_btn)
        click(home, R.id.tv_favourite)
        val list = view<RecyclerView>(home, R.id.rv_order)
        // Apple is listed though only banana was toggled in this test. Banana, added and then
        // removed again, must not appear.
        waitUntil("favourites") { count(list) == 1 }
        assertEquals(listOf("Apple"), AppDriver.rowTexts(list, R.id.newsTitleTextView))
        AppDriver.clickItem(list, 0)
        assertTrue(topFragment(home) is ProductDetails)
        waitUntil("details") { view<TextView>(home, R.id.nameTextView).text == "Apple" }
    }

    /** Logs in with a basket of 2 apples (132 each) and 1 banana (55) and opens the Basket tab. */
    private fun openBasket(): Activity {
        addToCart("1", 2, 132, "1")
        addToCart("2", 1, 55, "1")
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.tab(home, R.id.basket_btn)
        assertEquals(listOf("Apple", "Banana"), basketNames(home))
        return home
    }

    /**
     * !! fails the test if the row at that position has no bound view holder yet.
     */
    private fun rowView(home: Activity, position: Int, id: Int): View =
        view<RecyclerView>(home, R.id.rv_order).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    private fun quantities(home: Activity) = AppDriver.rowTexts(view(home, R.id.rv_order), R.id.qtyEditText)

    @Test
    fun basketChangesQuantitiesDeletesLinesAndGoesToCheckout() {
        val home = openBasket()
        // The badge counts units, not lines: 2 apples + 1 banana = 3.
        assertEquals("3", home.findViewById<TextView>(R.id.badge_count).text)
        // Each line shows qty × price: 2 × 132 = 264 and 1 × 55 = 55.
        assertEquals(listOf("$ 264", "$ 55"), AppDriver.rowTexts(view(home, R.id.rv_order), R.id.subTotalTextView))
        rowView(home, 0, R.id.plusImageView).performClick()
        // Plus goes through a request, so the test waits for the quantities to become 3 and 1. The
        // badge then reads 3 + 1 = 4.
        waitUntil("plus") { quantities(home) == listOf("3", "1") }
        assertEquals("4", home.findViewById<TextView>(R.id.badge_count).text)
        rowView(home, 0, R.id.minusImageView).performClick()
        waitUntil("minus") { quantities(home) == listOf("2", "1") }
        rowView(home, 1, R.id.deleteIconImageView).performClick()
        // The negative answer keeps the line, so both names remain.
        AppDriver.answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("Apple", "Banana"), basketNames(home))
        // The same delete on the banana row is asked again, and this time confirmed.
        rowView(home, 1, R.id.deleteIconImageView).performClick()
        AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Product removed from cart", awaitMessage())
        // Waits both for loading to end and for the list to shrink, so Buy acts on the basket
        // without banana.
        waitUntil("delete") { !AppDriver.loading() && basketNames(home) == listOf("Apple") }
        click(home, R.id.buyButton)
        assertTrue(topFragment(home) is CheckoutFragment1)
    }

    @Test
    fun basketKeepsQuantitiesWithinOneToFiveAndRefusesAnEmptyBuy() {
        addToCart("1", 5, 132, "1")
        addToCart("2", 1, 55, "1")
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.tab(home, R.id.basket_btn)
        waitUntil("basket") { quantities(home) == listOf("5", "1") }
        rowView(home, 0, R.id.plusImageView).performClick()
        // Apple already at 5 cannot go up and banana at 1 cannot go down. Each refusal is only
        // checked by its message.
        assertEquals(app.getString(R.string.maximum), awaitMessage())
        rowView(home, 1, R.id.minusImageView).performClick()
        assertEquals(app.getString(R.string.minimum), awaitMessage())
        // Position 1 is deleted before 0, so each index still points at an existing row. Deleting
        // 0 first would move banana to position 0.
        for (position in listOf(1, 0)) {
            rowView(home, position, R.id.deleteIconImageView).performClick()
            AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
            // Each removal message is consumed here, so the next awaitMessage sees the empty-cart
            // message.
            awaitMessage()
        }
        assertEquals("Cart is empty", awaitMessage())
        click(home, R.id.buyButton)
        // Buy with an empty basket is refused with the add-a-product message.
        assertEquals(app.getString(R.string.add_product), awaitMessage())
    }

    /** Basket → Buy → checkout step 1. */
    private fun checkout(): Activity {
        val home = openBasket()
        click(home, R.id.buyButton)
        return home
    }

    @Test
    fun checkoutStepOneIsPrefilledAndTakesThePickedAddress() {
        val home = checkout()
        // Step 1 opens already filled with the account's email, first name and address.
        assertEquals("demo@example.com", view<EditText>(home, R.id.userEmailEditText).text.toString())
        assertEquals("Demo", view<EditText>(home, R.id.firstNameEditText).text.toString())
        assertEquals("12 Market Street", view<EditText>(home, R.id.address1EditText).text.toString())
        click(home, R.id.address1EditText)
        // The permissions are granted on the app first. Their request result is then delivered by
        // hand: IntArray(2) holds two zeros, and zero is PERMISSION_GRANTED, so both location
        // permissions count as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val request = shadowOf(home).lastRequestedPermission
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(SelectAddress::class.java.name, pick.intent.component!!.className)
        // The address picker runs as its own activity, built from the captured intent. Its result
        // is handed back to home with receiveResult.
        val picker = org.robolectric.Robolectric.buildActivity(SelectAddress::class.java, pick.intent).setup().get()
        picker.findViewById<EditText>(R.id.et_address).setText("5 Harbour Road, Oakland")
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        assertTrue(picker.isFinishing)
        shadowOf(home).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("5 Harbour Road, Oakland", view<EditText>(home, R.id.address1EditText).text.toString())
        // Drains the remaining started-for-result activities until null and checks that none of
        // them launches the picker a second time.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivityForResult }.none { it.intent.component == pick.intent.component })
    }

    @Test
    fun checkoutStepOneAsksForEachRequiredField() {
        val home = checkout()
        val fields = listOf(
            R.id.userEmailEditText to R.string.please_enter_email, R.id.userPhoneEditText to R.string.please_enter_phone,
            R.id.firstNameEditText to R.string.please_enter_firstname, R.id.lastNameEditText to R.string.please_enter_lastname,
            R.id.phoneEditText to R.string.please_enter_phone, R.id.address1EditText to R.string.please_enter_address,
            R.id.countryTextView to R.string.please_enter_country, R.id.stateEditText to R.string.please_enter_state,
            R.id.cityTextView to R.string.please_enter_city, R.id.postalEditText to R.string.please_enter_postalcode)
        // The prefilled values are saved so each field can be restored once its message has been
        // checked.
        val values = fields.map { view<EditText>(home, it.first).text.toString() }
        // All ten fields are emptied first, so each Next reports the first field still empty, in
        // list order.
        fields.forEach { AppDriver.type(home, it.first, "") }
        fields.forEachIndexed { i, (field, message) ->
            click(home, R.id.btn_next)
            // Each Next must name the first field still empty, which moves one place down the list
            // on each pass.
            assertEquals(app.getString(message), awaitMessage())
            // The email first gets "demo@example". It is not empty, so the next Next gives the
            // valid-email message; then the saved value is restored.
            AppDriver.type(home, field, if (i == 0) "demo@example" else values[i])
            if (i == 0) {
                click(home, R.id.btn_next)
                assertEquals(app.getString(R.string.please_enter_valid_email), awaitMessage())
                AppDriver.type(home, field, values[0])
            }
        }
        click(home, R.id.btn_next)
        // With every field back to its saved value, Next reaches step 2.
        assertTrue(topFragment(home) is CheckoutFragment2)
    }

    private fun total(home: Activity) = view<TextView>(home, R.id.finalTotalValueTextView).text.toString()

    @Test
    fun checkoutStepTwoAppliesAValidPromoCodeAndRefusesAnUnknownOne() {
        val home = checkout()
        click(home, R.id.btn_next)
        assertEquals(listOf("Apple", "Banana"), AppDriver.rowTexts(view(home, R.id.rv_products), R.id.product_name))
        // The total is 2 × 132 + 55 = 319.
        assertEquals("319", total(home))
        AppDriver.type(home, R.id.couponDiscountValueEditText, "NOPE")
        click(home, R.id.couponDiscountButton)
        assertEquals("Invalid promo code", awaitMessage())
        assertEquals("319", total(home))
        AppDriver.type(home, R.id.couponDiscountValueEditText, "SAVE10")
        click(home, R.id.couponDiscountButton)
        awaitMessage()
        // SAVE10 takes 31 off 319, giving 288. Ten percent of 319 is 31.9, and 31 is the discount
        // shown.
        assertEquals("288", total(home))
        assertEquals("31", view<TextView>(home, R.id.couponDiscountValueTextView).text.toString())
        click(home, R.id.btn_next)
        home.onBackPressed()
        AppDriver.idle()
        // Back from step 3 to step 2 shows the undiscounted 319 again. Applying the code once more
        // reaches 288 again.
        assertEquals("319", total(home))
        AppDriver.type(home, R.id.couponDiscountValueEditText, "SAVE10")
        click(home, R.id.couponDiscountButton)
        awaitMessage()
        assertEquals("288", total(home))
    }

    @Test
    fun checkoutStepThreePlacesTheOrder() {
        val home = checkout()
        click(home, R.id.btn_next)
        waitUntil("items") { count(view(home, R.id.rv_products)) == 2 }
        click(home, R.id.btn_next)
        assertTrue(topFragment(home) is CheckoutFragment3)
        click(home, R.id.btn_next)
        // Next is refused until the terms box is ticked.
        assertEquals(app.getString(R.string.plz_accept_terms_), awaitMessage())
        view<CheckBox>(home, R.id.checkBox).isChecked = true
        click(home, R.id.btn_next)
        // The positive button confirms the order, and awaitMessage consumes the reply.
        AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
        awaitMessage()
        // After the order the app moves to a new activity, which is expected to be HomeActivity.
        val next = AppDriver.follow(home)
        assertTrue(next is HomeActivity)
        AppDriver.tab(next, R.id.basket_btn)
        // The placed order has emptied the basket.
        assertEquals("Cart is empty", awaitMessage())
        AppDriver.tab(next, R.id.more_btn)
        click(next, R.id.tv_transaction)
        assertTrue(topFragment(next) is TransactionList)
        // The test waits until the transaction list holds 2 rows.
        waitUntil("orders") { count(view(next, R.id.rv_order)) == 2 }
    }

    @Test
    fun backFromStepThreeKeepsTheBuyNowTotal() {
        val home = AppDriver.logIn(AppDriver.launch())
        AppDriver.openProduct(home, "apple")
        order(home, R.id.buyButton, 2)
        click(home, R.id.btn_next)
        // Buy-now with 2 apples gives a total of 2 × 132 = 264.
        assertEquals("264", total(home))
        click(home, R.id.btn_next)
        home.onBackPressed()
        AppDriver.idle()
        // The total must survive the trip to step 3 and back.
        assertEquals("264", total(home))
    }

    /** Ticks the terms on step 3, confirms the order and waits for its answer. */
    private fun placeOrder(home: Activity) {
        view<CheckBox>(home, R.id.checkBox).isChecked = true
        click(home, R.id.btn_next)
        AppDriver.answerDialog(DialogInterface.BUTTON_POSITIVE)
        assertEquals("Order placed successfully", awaitMessage())
    }

    /** The total_qty of the last order request, as the app logs its parameters. */
    private fun sentQuantity() = Regex("total_qty=(\\w+)").find(ShadowLog.getLogsForTag("check_d_0").last().msg)!!.groupValues[1]

    @Test
    fun ordersSendTheirItemCount() {
        val home = checkout()
        click(home, R.id.btn_next)
        waitUntil("items") { count(view(home, R.id.rv_products)) == 2 }
        click(home, R.id.btn_next)
        placeOrder(home)
        // sentQuantity() reads the newest check_d_0 log entry; it fails if no order was logged.
        // The basket order sends 3 (2 apples + 1 banana) and the buy-now order sends 2, so the
        // sent count is units, not lines.
        assertEquals("3", sentQuantity())
        val next = AppDriver.follow(home)
        AppDriver.openProduct(next, "apple")
        order(next, R.id.buyButton, 2)
        click(next, R.id.btn_next)
        click(next, R.id.btn_next)
        placeOrder(next)
        assertEquals("2", sentQuantity())
    }

    @Test
    fun leavingBasketOrCheckoutBeforeItsRequestFailsKeepsThePreviousScreen() {
        // Each leaveBeforeFailure leaves a step while its request is still out, and the test then
        // checks that the earlier screen is kept.
        val home = checkout()
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.btn_next).performClick() }
        assertTrue(topFragment(home) is CheckoutFragment1)
        AppDriver.freshBackend()
        // After the reset the basket is seeded again, because step 2 lists its items.
        addToCart("1", 2, 132, "1")
        addToCart("2", 1, 55, "1")
        click(home, R.id.btn_next)
        waitUntil("items") { count(view(home, R.id.rv_products)) == 2 }
        AppDriver.leaveBeforeFailure(home) { view<View>(home, R.id.btn_next).performClick() }
        assertTrue(topFragment(home) is CheckoutFragment2)
        // Leaving step 2 early still ends in the server-error message once the failure arrives.
        assertEquals(app.getString(R.string.server_error), awaitMessage())
        AppDriver.freshBackend()
        AppDriver.tab(home, R.id.home_btn)
        AppDriver.openProduct(home, "apple")
        order(home, R.id.addToBasketButton, 1)
        assertEquals("Product added to cart successfully", awaitMessage())
        // The view-cart prompt is a dialog. The test waits until it shows before pressing its
        // positive button.
        waitUntil("view cart") { AppDriver.dialogMessage() == app.getString(R.string.viewcart) }
        AppDriver.leaveBeforeFailure(home) {
            // The dialog hands its button press on through the main looper; only that one task runs.
            (AppDriver.latestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Running just this one task delivers the button press, so the basket request it
            // triggers is still pending when the screen is left.
            shadowOf(android.os.Looper.getMainLooper()).runOneTask()
        }
        // After that request fails, product details must still be the top screen.
        assertTrue(topFragment(home) is ProductDetails)
    }
}
