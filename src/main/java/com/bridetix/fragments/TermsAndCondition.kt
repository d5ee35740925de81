/*
 * Shows an HTML string resource in a web view, under a toolbar whose back arrow returns to the
 * previous screen. onCreate reads the fragment arguments, and onViewCreated uses the "type"
 * argument to decide whether going back should also restore the host activity's bottom navigation.
 * initView attaches a client that keeps a loader dialog on screen until a page finishes, then
 * loads the resource as HTML. The binding must be inflated in onCreateView before onViewCreated
 * touches it.
 */
package com.bridetix.fragments

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.FragmentTermsBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities

class TermsAndCondition : BaseFragment(), AppConstants {

    private lateinit var termsConditionBinding: FragmentTermsBinding
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    /**
     * Set only from the "type" argument; stays an empty string when no arguments are supplied.
     */
    private var type: String? = ""
    private var checkStatus: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Bundle.getString returns null when the key is absent, so type can become null here.
            type = arguments!!.getString("type")
            if (arguments!!.containsKey("value"))
                // Only the presence of the "value" key is checked; its contents are never read.
                checkStatus = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigns the lateinit binding; onViewCreated and initView read it, so this must run
        // first.
        termsConditionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        return termsConditionBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())

        initView()

        // Kotlin's String?.equals returns false for a null receiver, so a null or any non-"term"
        // type takes the else branch.
        if (type.equals("term")) {
            // The host must be a HomeActivity, or the cast throws ClassCastException when back is
            // tapped.
            termsConditionBinding.toolbar.setNavigationOnClickListener { (requireContext() as HomeActivity).popFragment() }
            termsConditionBinding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
        } else {
            termsConditionBinding.toolbar.setNavigationOnClickListener { (requireContext() as HomeActivity).popFragment()
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(true) }
            termsConditionBinding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    private fun initView() {
        // The dialog is created and shown in this object's init block, so the loader appears as
        // soon as initView runs, before any content is loaded.
        val webClient = object : WebViewClient() {
            var mProgressDialog: ProgressDialog? = null

            init {
                mProgressDialog = ProgressDialog.show(requireContext(), null, null)
                mProgressDialog?.setContentView(R.layout.progress_loader)
                mProgressDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Not cancelable, so the user cannot dismiss the loader; only onPageFinished
                // closes it.
                mProgressDialog?.setCancelable(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mProgressDialog?.show()
            }

            // Keep every navigation inside this web view
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view!!.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mProgressDialog?.let {
                    // Dismisses only while the dialog is showing, so a second onPageFinished call
                    // does nothing.
                    if (mProgressDialog!!.isShowing) {
                        mProgressDialog!!.dismiss()
                    }
                }
            }
        }

        termsConditionBinding.wvTerms.webViewClient = webClient
        termsConditionBinding.wvTerms.settings.javaScriptEnabled = true

        // TEXT_AUTOSIZING was added in API 19 (KITKAT); older devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            termsConditionBinding.wvTerms.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            termsConditionBinding.wvTerms.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }

        // The page comes from a local string resource, not the network; with a null base URL,
        // relative links inside it have no site to resolve against.
        termsConditionBinding.wvTerms.loadDataWithBaseURL(null, getString(R.string.demo_text), "text/html", "utf-8", null)
    }
}
