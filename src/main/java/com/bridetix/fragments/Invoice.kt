/*
 * Shows a PDF invoice in a WebView, taking the PDF's address from the "pdflink" argument, and
 * offers a download button. onCreate reads the link and onViewCreated creates the session and
 * utilities, after which initView wires the toolbar, the button and the WebView client, so the
 * link is in place before the first load. The download button asks the hosting HomeActivity to
 * check storage permissions and hands it onTaskCompleted1, whose callback starts DownloadTask with
 * the same link. While pages load, AppWebViewClients shows a progress dialog that cannot be
 * cancelled and that onPageFinished dismisses.
 */
package com.bridetix.fragments

import android.Manifest
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.InvoiceBinding
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnTaskCompleted
import com.bridetix.utils.Utilities

import okhttp3.MultipartBody
import java.net.URLEncoder

class Invoice : BaseFragment(), View.OnClickListener {
    private var appSession: AppSession? = null
    private var detailBinding: InvoiceBinding? = null
    private var utilities: Utilities? = null
    val requestOptions = RequestOptions()
    private var email = ""
    private var countryCode = ""
    private var contact = ""
    private var phoneCode = ""
    private var firstName = ""
    private var offerPrice = ""
    private var historyStatus = false
    private var jobs = ""
    private var orderId = ""
    private var pdflink = ""


    /* Check the fields validation */
    fun isValid(): Boolean {
        // A blank or whitespace-only offerPrice fails, so "  " trims to empty, shows an OK dialog
        // and returns false; any other text passes.
        if (offerPrice.trim().isEmpty()) {
            utilities!!.dialogOK(requireContext(), getString(R.string.validation_title),
                    getString(R.string.please_enter_user_id), getString(R.string.ok), false)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pdflink stays "" when there are no arguments or the key is absent, and the !! throws if
        // the key is present but holds null.
        if (arguments != null) {
            if (requireArguments().containsKey("pdflink")) {
                pdflink = requireArguments().getString("pdflink")!!
                Log.e("pdf_id_0", "vgbhn $pdflink")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every later use of detailBinding goes through !!, so nothing that touches the binding
        // may run before this inflate.
        detailBinding = DataBindingUtil.inflate(inflater, R.layout.invoice, container, false)
        return detailBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are created only once the view exists, so isValid must not be called before this
        // point because it dereferences utilities.
        appSession = AppSession(requireContext())
        utilities = Utilities.getInstance(requireContext())
        initView()
    }

    private fun initView() {
        // The back arrow pops this fragment through HomeActivity, and the cast throws if the
        // fragment is hosted by any other activity.
        detailBinding!!.toolbar.setNavigationOnClickListener { (requireContext() as HomeActivity).popFragment() }
        detailBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
        detailBinding!!.btnDownload.setOnClickListener(this)

        detailBinding!!.wvPdf.settings.javaScriptEnabled = true
        // Constructing the client here shows its progress dialog right away, before loadUrl starts
        // the first load.
        detailBinding!!.wvPdf.webViewClient = AppWebViewClients()
        // The PDF is shown through the embedded Google Docs viewer, with pdflink URL-encoded as its
        // url parameter.
        detailBinding!!.wvPdf.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(pdflink, "UTF-8"))

    }

    /**
     * Storage read and write permissions are checked before the download starts.
     */
    internal var PERMISSIONS1 = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btn_back -> (requireContext() as HomeActivity).popFragment()
            // onTaskCompleted1 is passed as the callback that starts the download.
            R.id.btn_download -> (requireContext() as HomeActivity).checkForPermission(onTaskCompleted1, PERMISSIONS1)
        }
    }

    inner class AppWebViewClients : WebViewClient() {
        /**
         * The dialog is shown during construction with no title or message, and init then swaps in
         * the loader layout on a transparent window.
         */
        internal var mProgressDialog: ProgressDialog? = ProgressDialog.show(context, null, null)

        init {
            mProgressDialog!!.setContentView(R.layout.progress_loader)
            mProgressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mProgressDialog!!.setCancelable(false)
        }

        /**
         * Every link is loaded in the same WebView, and returning true marks the navigation as
         * handled so it does not leave the app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // These guards keep repeated onPageFinished calls, such as those after a reload, from
            // dismissing a dialog that is already gone.
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }

            // Reload when the embedded viewer returns an empty page
            if (view.title == "") {
                // Each reload ends in another onPageFinished, so this retries until the page has a
                // non-empty title, with no spinner on the retries.
                view.reload()
            }

        }
    }

    var profileImage: MultipartBody.Part? = null

    var onTaskCompleted1: OnTaskCompleted = object : OnTaskCompleted {
        override fun onTaskCompleted(response: String) {
            // The fragment's context is passed as is and can be null if the fragment is detached
            // when the callback runs.
            DownloadTask(context, pdflink)
        }
    }


}
