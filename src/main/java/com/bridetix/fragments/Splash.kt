/*
 * Posts one delayed Runnable on a main-thread handler when the view appears and removes it when
 * the view is destroyed, so the switch to HomeActivity happens only while this screen is still
 * shown.
 */
package com.bridetix.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bridetix.R
import com.bridetix.activities.HomeActivity

/**
 * The launch screen: shows the app's icon for a moment, then opens HomeActivity, where browsing
 * needs no login, and closes SplashActivity.
 */
class Splash : BaseFragment() {
    private val handler = Handler(Looper.getMainLooper())
    private val openHome = Runnable {
        startActivity(Intent(requireContext(), HomeActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Builds the view in code as a full-size ImageView showing the launcher icon at its natural
     * size in the middle, so no layout file is needed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logo = ImageView(requireContext())
        logo.setImageResource(R.mipmap.ic_launcher)
        logo.scaleType = ImageView.ScaleType.CENTER
        logo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        logo.foregroundGravity = Gravity.CENTER
        return logo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler.postDelayed(openHome, SPLASH_MILLIS)
    }

    override fun onDestroyView() {
        // Without this, leaving within the 2000 ms would still run openHome later, and
        // requireContext() would throw on a detached fragment.
        handler.removeCallbacks(openHome)
        super.onDestroyView()
    }

    companion object {
        private const val SPLASH_MILLIS = 2000L
    }
}
