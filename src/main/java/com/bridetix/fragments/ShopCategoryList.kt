/*
 * Shows product categories in a two-column grid and, when one is tapped, opens a ProductList for
 * that category. onCreate reads the category list from the "SellerList" argument key.
 * onViewCreated then sets up the toolbar and the grid. The click callback reads the list the
 * adapter was given at the tapped position, and passes its categoryName to ProductList along with
 * a "type" of "category".
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.ShopTagAdapter
import com.bridetix.databinding.ShopCategoryListBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import java.util.ArrayList

class ShopCategoryList : BaseFragment(), AppConstants {

    private lateinit var appSession: AppSession
    private lateinit var utilities: Utilities
    private var shopCategoryListBinding: ShopCategoryListBinding? = null
    private var gridLayoutManager: GridLayoutManager? = null
    private var shopTagAdapter: ShopTagAdapter? = null
    /**
     * Category rows from the arguments; they stay null when the "SellerList" key is missing, and
     * the adapter is then given null.
     */
    private var dataCategory: ArrayList<ProductDTO.Datum>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (arguments!!.containsKey("SellerList")) {
                // The cast expects the caller to have stored an ArrayList of ProductDTO.Datum
                // under this key.
                dataCategory = arguments!!.getSerializable("SellerList") as ArrayList<ProductDTO.Datum>?
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        shopCategoryListBinding = DataBindingUtil.inflate(inflater, R.layout.shop_category_list, container, false)
        return shopCategoryListBinding!!.root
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
        // With a span count of 2, items fill each row left to right: items 0 and 1 share the first
        // row, 2 and 3 the second, and so on.
        gridLayoutManager = GridLayoutManager(requireContext(), 2)
        shopCategoryListBinding?.rvOrder?.layoutManager = gridLayoutManager

        // The adapter gets the same dataCategory list the click callback indexes, so positions
        // line up.
        shopTagAdapter = ShopTagAdapter(requireContext(), onItemClickCallback, dataCategory)
        shopCategoryListBinding?.rvOrder?.adapter = shopTagAdapter
    }

    var onItemClickCallback: OnItemClickListener.OnItemClickCallback = object : OnItemClickListener.OnItemClickCallback {

        override fun onItemClicked(view: View, position: Int) {
            val bundle = Bundle()
            // For example, a tap on position 3 sends dataCategory[3].categoryName under
            // "category", and the fixed value "category" goes with it under "type".
            bundle.putString("category", dataCategory!![position].categoryName)
            bundle.putString("type", "category")
            val productList = ProductList()
            productList.arguments = bundle
            // Puts ProductList into container_home through the base fragment helper, tagged
            // "ProductList".
            addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
        }
    }

    private fun initToolBar() {
        // Back pops this fragment through HomeActivity and shows the bottom navigation again; this
        // requires HomeActivity to be the host.
        shopCategoryListBinding!!.toolbar.setNavigationOnClickListener {
            (requireContext() as HomeActivity).popFragment()
            (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        }
        shopCategoryListBinding!!.toolbarTitle.text = resources.getString(R.string.shop_category)
        shopCategoryListBinding!!.toolbar.navigationIcon = resources.getDrawable(R.mipmap.ic_back)
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title, icon and back listener are applied again on every resume.
        initToolBar()
    }
}
