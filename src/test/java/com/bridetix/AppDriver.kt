package com.bridetix

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bridetix.stub.BackendStub
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * Runs the app as Android would: from the manifest's launcher entry, against the backend stub on
 * this machine (a fresh copy of its seed data for each test, always on the same port, since the app
 * reads its base URL once).
 */
object AppDriver {
    private val port: Int = System.getProperty("bridetix.stub_port")?.toInt() ?: ServerSocket(0).use { it.localPort }
    private var backend: BackendStub? = null

    fun freshBackend(): BackendStub {
        backend?.stop()
        val started = BackendStub.start(port)
        System.setProperty("bridetix.base_url", started.baseUrl())
        backend = started
        return started
    }

    /** Starts the launcher activity, lets the splash pass and follows it to the activity it opens. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return follow(splash)
    }

    /** Builds the activity that the given one started last. */
    fun follow(from: Activity): Activity {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing was started by $from")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Idles the main looper until the condition holds, waiting for the stub's answers in between. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** A view of the screen on top of the container (screens are added over each other). */
    fun <T : View> view(activity: Activity, id: Int): T = topFragment(activity)!!.requireView().findViewById<T>(id)!!

    fun click(activity: Activity, id: Int) {
        view<View>(activity, id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        view<TextView>(activity, id).text = text
    }

    fun tab(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses a button of the latest dialog (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE). */
    fun answerDialog(which: Int) {
        when (val dialog = latestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for a dialog message and closes that dialog with its button. */
    fun awaitMessage(): String {
        var message: String? = null
        waitUntil("a dialog message") { dialogMessage()?.also { message = it } != null }
        answerDialog(android.content.DialogInterface.BUTTON_POSITIVE)
        return message!!
    }

    /** More → Login, then logs in with the given account (terms ticked), returning the new HomeActivity. */
    fun logIn(home: Activity, email: String = "demo@example.com", password: String = "demo123"): Activity {
        tab(home, R.id.more_btn)
        click(home, R.id.tv_logout)
        submitLogin(home, email, password)
        waitUntil("login") { shadowOf(home).peekNextStartedActivity() != null }
        return follow(home)
    }

    /** On the Login screen: enters the account, ticks the terms and logs in. */
    fun submitLogin(activity: Activity, email: String = "demo@example.com", password: String = "demo123") {
        type(activity, R.id.et_email, email)
        type(activity, R.id.et_password, password)
        acceptTerms(activity, R.id.privacyPolicyCheckbox)
        click(activity, R.id.loginButton)
    }

    /** Quick search on the home screen for the name, then opens its first product and waits for its details and its category commission. */
    fun openProduct(home: Activity, name: String) {
        val search = home.findViewById<android.widget.EditText>(R.id.et_search)
        search.setText(name)
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitUntil("product list") { topFragment(home) is com.bridetix.fragments.ProductList }
        val list = view<androidx.recyclerview.widget.RecyclerView>(home, R.id.rv_order)
        waitUntil("products") { count(list) > 0 }
        val categoryAnswers = ShadowLog.getLogsForTag("list_size_0").size
        clickItem(list, 0)
        waitUntil("details") { view<TextView>(home, R.id.nameTextView).text.isNotEmpty() && !loading() }
        waitUntil("category commission") { ShadowLog.getLogsForTag("list_size_0").size > categoryAnswers }
    }

    /** Ticks a terms box, which opens the terms screen, and comes back from it. */
    fun acceptTerms(activity: Activity, checkBoxId: Int) {
        click(activity, checkBoxId)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Stops the stub, then opens a screen with `open` (a click that is not idled) and presses Back
     * before the failed request can answer, as a user leaving a slow screen does; then lets the
     * failure arrive.
     */
    fun leaveBeforeFailure(activity: Activity, open: () -> Unit) {
        backend!!.stop()
        open()
        (activity as FragmentActivity).supportFragmentManager.executePendingTransactions()
        activity.onBackPressed()
        repeat(5) { Thread.sleep(100); idle() }
    }

    /** Posts a form to the stub, as the app does, to arrange its state for a test. */
    fun post(path: String, vararg fields: Pair<String, String>): String {
        val body = (fields.toList() + ("code" to "YOUR_APP_TOKEN")).joinToString("&") { it.first + "=" + java.net.URLEncoder.encode(it.second, "UTF-8") }
        val connection = java.net.URL(backend!!.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** Clicks row `position` of a list, laying it out first. */
    fun clickItem(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of view `id` in each row of a list, once the list is filled. */
    fun rowTexts(list: androidx.recyclerview.widget.RecyclerView, id: Int): List<String> {
        waitUntil("the list") { count(list) > 0 }
        return (0 until count(list)).map { position ->
            list.scrollToPosition(position)
            waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
        }
    }

    fun count(list: androidx.recyclerview.widget.RecyclerView) = list.adapter?.itemCount ?: 0

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** True while a loader (the app's ProgressDialog) is showing. */
    fun loading() = (latestDialog() as? android.app.ProgressDialog)?.isShowing == true

    fun topFragment(activity: Activity, container: Int = R.id.container_home) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(container)

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** The message of the latest dialog, once one with a message is showing. */
    fun dialogMessage(): String? {
        val dialog = latestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /** Visible texts of a view tree, in order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
