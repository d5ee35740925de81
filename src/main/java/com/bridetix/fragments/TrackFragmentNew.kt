package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.RefundPolicyBinding

/**
 * Shows the order's link ("pdflink") that TransactionDetails hands over, in a WebView with a back
 * button.
 */
class TrackFragmentNew : BaseFragment() {
    private var trackBinding: RefundPolicyBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        trackBinding = DataBindingUtil.inflate(inflater, R.layout.refund_policy, container, false)
        return trackBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackBinding!!.btnBack.setOnClickListener { (requireContext() as HomeActivity).popFragment() }
        trackBinding!!.wvPdf.settings.javaScriptEnabled = true
        trackBinding!!.wvPdf.webViewClient = WebViewClient()
        trackBinding!!.wvPdf.loadUrl(arguments?.getString("pdflink") ?: "")
    }
}
