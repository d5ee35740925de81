/*
 * Shows the shop category screen: a toolbar with a back button above a vertical RecyclerView
 * filled by ShopMainAdapter. The fragment reads no arguments, and the adapter is built from only
 * the context and the click callback, so the rows it shows come from the adapter itself.
 * onViewCreated sets up the toolbar before the list, and onResume sets up the toolbar again.
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.ShopMainAdapter
import com.bridetix.databinding.RvListBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities

class ShopByCategory : BaseFragment(), AppConstants {

    private lateinit var appSession: AppSession
    private lateinit var utilities: Utilities
    private var rvListBinding: RvListBinding? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var shopMainAdapter: ShopMainAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.rv_list, container, false)
        return rvListBinding!!.root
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
        // A vertical linear layout puts one row per item, stacked from top to bottom.
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager?.orientation = RecyclerView.VERTICAL
        rvListBinding?.rvOrder?.layoutManager = linearLayoutManager

        shopMainAdapter = ShopMainAdapter(requireContext(), onItemClickCallback)
        rvListBinding?.rvOrder?.adapter = shopMainAdapter
    }

    /**
     * The property initializer runs when the fragment is constructed, so the callback already
     * exists when initView passes it to the adapter.
     */
    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {

        override fun onItemClicked(view: View, position: Int) {

        }
    }

    private fun initToolBar() {
        // Back pops this fragment through HomeActivity and shows the bottom navigation again; the
        // cast requires the fragment to be hosted by HomeActivity.
        rvListBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }
        rvListBinding!!.toolbarTitle.text = resources.getString(R.string.shop_category)
        rvListBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is rebuilt on each resume, so the title, the icon and the back listener are
        // all set again.
        initToolBar()
    }
}
