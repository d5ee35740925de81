/*
 * Shows a vertical list of sellers passed in through the fragment arguments, and opens a
 * SelectedShop screen for the tapped seller. onCreate reads the list from the "SellerList"
 * argument. onViewCreated then sets up the toolbar and the RecyclerView. The click callback
 * indexes the same list the adapter was given, so a clicked position maps straight to a seller.
 * The toolbar's back button pops this fragment through HomeActivity and shows the bottom
 * navigation again.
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
import com.bridetix.adapter.SellerMainAdapter
import com.bridetix.databinding.RvListBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.PN_SHOP_ID
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import java.util.ArrayList

class SellerList : BaseFragment(), AppConstants {

    private lateinit var appSession: AppSession
    private lateinit var utilities: Utilities
    private var rvListBinding: RvListBinding? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var sellerMainAdapter: SellerMainAdapter? = null
    /**
     * Seller rows taken from the arguments; they stay null when the "SellerList" key is absent,
     * and the adapter then receives null.
     */
    private var dataSeller: ArrayList<ProductDTO.Datum>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The list is read only when the key exists, and the cast expects an ArrayList of
            // ProductDTO.Datum stored under that key.
            if (arguments!!.containsKey("SellerList")) {
                dataSeller = arguments!!.getSerializable("SellerList") as ArrayList<ProductDTO.Datum>?
            }
        }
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
        // The toolbar is set up before the list; both use the binding inflated in onCreateView, so
        // this has to run after it.
        initToolBar()
        initView()
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager?.orientation = RecyclerView.VERTICAL
        rvListBinding?.rvOrder?.layoutManager = linearLayoutManager

        // The adapter and the click callback share dataSeller, so position N in a click refers to
        // dataSeller[N].
        sellerMainAdapter = SellerMainAdapter(requireContext(), onItemClickCallback, dataSeller)
        rvListBinding?.rvOrder?.adapter = sellerMainAdapter
    }

    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {

        override fun onItemClicked(view: View, position: Int) {
            val selectedShop = SelectedShop()
            val bundle = Bundle()
            // For example, a tap on the third row (position 2) sends dataSeller[2].sellerId to
            // SelectedShop under PN_SHOP_ID.
            bundle.putString(PN_SHOP_ID, dataSeller!![position].sellerId)
            selectedShop.arguments = bundle
            // Puts SelectedShop into container_home through the base fragment helper, tagged
            // "SellerList".
            addFragmentWithoutRemove(R.id.container_home, selectedShop, "SellerList")
        }
    }

    private fun initToolBar() {
        rvListBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }
        rvListBinding!!.toolbarTitle.text = resources.getString(R.string.shop_new_shops)
        rvListBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the back listener, title and icon each time the fragment resumes.
        initToolBar()
    }
}
