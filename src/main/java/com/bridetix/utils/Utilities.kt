/*
 * Wraps the application context to answer two checks: whether an active network is connected, and
 * whether a string fully matches the app's e-mail pattern. It also builds three AlertDialogs on a
 * context the caller passes. The two dialogs that take a listener can't be closed by Back or an
 * outside tap, so one of their buttons is the only way out.
 */
package com.bridetix.utils

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog

/**
 * Network check, e-mail check and the app's alert dialogs.
 */
class Utilities private constructor(private val context: Context) {

    companion object {
        fun getInstance(context: Context): Utilities {
            // Each call builds a new instance. Holding the application context rather than the
            // caller's keeps an activity from being held by it.
            return Utilities(context.applicationContext)
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 asks for no special hide behaviour; the token comes from the view that
            // currently has the keyboard.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * A property and a function both named isNetworkAvailable would get the same JVM method
     * signature. The renamed getter lets both exist, and the property just calls the function.
     */
    @get:JvmName("isNetworkAvailableProperty")
    val isNetworkAvailable: Boolean
        get() = isNetworkAvailable()

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // False when there is no active network at all, and also when one exists but is not
        // connected yet.
        return info != null && info.isConnected
    }

    fun checkEmail(email: String): Boolean {
        // matches() needs the whole string to fit the pattern, not just a part of it.
        return AppConstants.EMAIL_ADDRESS_PATTERN.matcher(email).matches()
    }

    /** Shows a message with one button; `cancelable` tells whether Back or an outside tap may close it. */
    fun dialogOK(context: Context, title: String, message: String, okButtonText: String, cancelable: Boolean) {
        // Built on the passed context, not the stored application context, since a dialog needs an
        // activity window.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(okButtonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Shows a message with one button that answers the listener's onYes. */
    fun dialogOKre(context: Context, title: String, message: String, okButtonText: String, listener: OnDialogConfirmListener) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(okButtonText) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed before onYes runs, so the listener's work happens with
                // this dialog already closing.
                listener.onYes()
            }
            .show()
    }

    /** Asks a question: yes answers onYes, no answers onNo. */
    fun dialogOK2(context: Context, title: String, message: String, yesText: String, noText: String, listener: OnDialogConfirmListener) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(yesText) { dialog, _ ->
                dialog.dismiss()
                listener.onYes()
            }
            .setNegativeButton(noText) { dialog, _ ->
                dialog.dismiss()
                // Both buttons dismiss first and then call the listener; which callback runs
                // depends only on the button pressed.
                listener.onNo()
            }
            .show()
    }
}
