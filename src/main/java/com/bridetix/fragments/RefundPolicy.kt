/*
 * Shows a refund policy PDF inside a WebView, with a back button that pops the fragment through
 * HomeActivity. initView turns on JavaScript and installs an inner WebViewClient before the URL is
 * loaded. That client shows a blocking loader as soon as it is constructed and closes it in
 * onPageFinished. It keeps every link inside the same WebView, and it reloads while the finished
 * page has an empty title.
 */
package com.bridetix.fragments

import android.Manifest
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.RefundPolicyBinding
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities
import okhttp3.MultipartBody

class RefundPolicy : BaseFragment(), View.OnClickListener {

    private var utilities: Utilities? = null
    val requestOptions = RequestOptions()
    private var detailBinding: RefundPolicyBinding? = null
    private var appSession: AppSession? = null
    var profileImage: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        detailBinding =
            DataBindingUtil.inflate(inflater, R.layout.refund_policy, container, false)
        return detailBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
    }


    private fun initView() {
        detailBinding!!.btnBack.setOnClickListener(this)
        detailBinding!!.wvPdf.settings.javaScriptEnabled = true
        // Creating the client here runs its init, so the loader is already showing when loadUrl
        // below starts the load.
        detailBinding!!.wvPdf.webViewClient = AppWebViewClients()
        // The PDF is shown through the embedded Google Docs viewer
        detailBinding!!.wvPdf.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$pdflink")
    }


    /**
     * As a property initializer this is set when the fragment is constructed, so it already holds
     * its value when initView builds the viewer URL.
     */
    private var pdflink = "http://policy-host.example/docs/return-refund-policy-template.pdf"
    override fun onClick(view: View?) {
        when (view!!.id) {
            // Only btnBack is registered with this listener, so the back button is the only view
            // this handles.
            R.id.btn_back -> (requireContext() as HomeActivity).popFragment()
        }
    }


    inner class AppWebViewClients : WebViewClient() {

        internal var mProgressDialog: ProgressDialog? = null
        /**
         * Loading the URL in the same view and returning true keeps every navigation inside this
         * WebView rather than handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        /**
         * Runs once per client, and the inner class uses the fragment's context, so the loader
         * belongs to the hosting screen.
         */
        init {
            mProgressDialog = ProgressDialog.show(context, null, null)
            mProgressDialog!!.setContentView(R.layout.progress_loader)
            mProgressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            mProgressDialog!!.setCancelable(false)
        }

        /**
         * Each reload below fires this method again, so the title check repeats until a page with
         * a non-empty title finishes. The isShowing check prevents a second dismiss on those later
         * calls.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (null != mProgressDialog) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
            // An empty title means the viewer did not render; load it again
            if (view.title == "") view.reload()
        }
    }


    internal var PERMISSIONS1 = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
