/*
 * Shows notifications in a vertical RecyclerView. onCreateView inflates the shared list layout.
 * onViewCreated builds the session and utilities, hides the keyboard, sets up the toolbar, and
 * then attaches a NotificationAdapter that reports taps through onItemClickCallback. A tap on any
 * row opens NotificationDetail in the home container with a back-stack entry, and the tapped
 * position is not passed on. The toolbar's back arrow pops the fragment and shows the bottom
 * navigation again.
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.NotificationAdapter
import com.bridetix.databinding.RvListBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

class NotificationList : BaseFragment(), AppConstants {

    private lateinit var rvListBinding: RvListBinding
    private lateinit var appSession: AppSession
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var utilities: Utilities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)

        return rvListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        Utilities.hideKeyboard(view)

        initToolBar()

        initView()
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvListBinding.rvOrder.layoutManager = linearLayoutManager
        // The adapter reads onItemClickCallback here. This works because that property is set when
        // the fragment is constructed, before onViewCreated runs.
        notificationAdapter = NotificationAdapter(requireContext(), onItemClickCallback)
        rvListBinding.rvOrder.adapter = notificationAdapter

    }

    /**
     * Every row opens the same detail screen, since both the view and the position are ignored.
     */
    var onItemClickCallback: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {

                replaceFragmentWithBack(
                    R.id.container_home,
                    NotificationDetail(), "NotificationDetail",
                    "Notification"
                )
            }
        }

    private fun initToolBar() {

        // Back pops the fragment and also shows the bottom navigation through HomeActivity, unlike
        // the detail screen's back arrow, which only pops.
        rvListBinding.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }

        rvListBinding.toolbarTitle.text = resources.getString(R.string.notification)
        rvListBinding.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)

    }

    /**
     * Toolbar setup runs again on every resume, so the title, icon and back handler are set again
     * when returning from NotificationDetail.
     */
    override fun onResume() {
        super.onResume()
        initToolBar()
    }

}
