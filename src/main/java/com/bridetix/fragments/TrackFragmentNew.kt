package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.FragmentTermsBinding
import java.net.URLEncoder

/**
 * Shows the order's link ("pdflink") that TransactionDetails hands over, through the document
 * viewer in a WebView under a toolbar with a back button.
 */
class TrackFragmentNew : BaseFragment() {
    private var trackBinding: FragmentTermsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        trackBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms, container, false)
        return trackBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackBinding!!.toolbar.title = getString(R.string.track_order)
        trackBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
        trackBinding!!.toolbar.setNavigationOnClickListener { (requireContext() as HomeActivity).popFragment() }
        trackBinding!!.wvTerms.settings.javaScriptEnabled = true
        trackBinding!!.wvTerms.webViewClient = WebViewClient()
        // A WebView can't show a PDF, so the link goes through the document viewer as in Invoice.
        trackBinding!!.wvTerms.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + URLEncoder.encode(arguments?.getString("pdflink") ?: "", "UTF-8"))
    }
}
