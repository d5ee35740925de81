/*
 * Shows a notification detail screen. onCreateView inflates the layout, then onViewCreated builds
 * the session and utilities and sets up the toolbar, whose back arrow pops this fragment through
 * HomeActivity. The view setup step is empty, so the screen shows only what the layout itself
 * holds.
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.databinding.FeagmentsNotificationDetailBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities

class NotificationDetail : BaseFragment(), AppConstants {
    private lateinit var feagmentsNotificationDetailBinding: FeagmentsNotificationDetailBinding
    private lateinit var appSession: AppSession
    private lateinit var utilities: Utilities

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        feagmentsNotificationDetailBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.feagments_notification_detail,
            container,
            false
        )

        return feagmentsNotificationDetailBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers need a context, so they are built here, once the fragment is attached,
        // rather than at construction.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())

        initView()
        initToolBar()
    }

    private fun initToolBar() {

        // The cast requires HomeActivity as host; with any other activity, tapping back throws
        // ClassCastException.
        feagmentsNotificationDetailBinding.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
        }

        feagmentsNotificationDetailBinding.toolbarTitle.text =
            resources.getString(R.string.notification)
        feagmentsNotificationDetailBinding.toolbar.navigationIcon =
            resources.getDrawable(R.mipmap.ic_back)

    }

    private fun initView() {}

}
