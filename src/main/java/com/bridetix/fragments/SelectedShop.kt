/*
 * Shows one seller's shop screen: it reads a shop id from its arguments, asks the server for that
 * seller's details in a single request, and fills the toolbar title, a horizontal category strip,
 * a horizontal product strip and a featured-product pager from the reply. The lifecycle order
 * matters here: onCreate stores the id, onCreateView inflates the binding, and onViewCreated
 * builds the session and utilities objects before initView wires the clicks and layout managers
 * and starts the request. The lists returned by the server are kept in fields, so later taps can
 * pass them on to other fragments in the home container, either whole or by position.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.ProductAdapter
import com.bridetix.adapter.SellerAdapter
import com.bridetix.adapter.ShopCategoryAdapter
import com.bridetix.adapter.ViewPagerAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.SelectedShopBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppConstants.Companion.APP_TOKEN
import com.bridetix.utils.AppConstants.Companion.PN_PRODUCT_ID
import com.bridetix.utils.AppConstants.Companion.PN_SHOP_ID
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing View.OnClickListener lets the single onClick below serve every "view all" text and
 * the floating button registered in initView.
 */
class SelectedShop : BaseFragment(), View.OnClickListener, AppConstants {
    private var utilities: Utilities? = null
    private var appSession: AppSession? = null
    private var selectedShopBinding: SelectedShopBinding? = null
    /**
     * Stays empty when the arguments carry no PN_SHOP_ID, and the request is then still sent with
     * that value as seller_id.
     */
    private var sellerId = ""
    private var linearLayoutManagerProducts: LinearLayoutManager? = null
    private var linearLayoutManagerCategory: LinearLayoutManager? = null
    /**
     * These three lists are null until a "success" reply assigns them, so a "view all" tap made
     * before then puts null into the bundle.
     */
    private var dataCategory: ArrayList<ProductDTO.Datum>? = null
    private var dataFeatured: ArrayList<ProductDTO.Datum>? = null
    private var dataProducts: ArrayList<ProductDTO.Datum>? = null
    var mViewPagerAdapter: ViewPagerAdapter? = null
    private var featuredAdapter: SellerAdapter? = null
    private var popularAdapter: SellerAdapter? = null
    private var productAdapter: ProductAdapter? = null
    private var shopCategoriesAdapter: ShopCategoryAdapter? = null
    /**
     * Starts as an empty Datum and is replaced by the seller details from the reply; only its name
     * is shown, as the toolbar title.
     */
    private var sellerDetails = ProductDTO.Datum()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey(PN_SHOP_ID)) {
                // The !! throws if the key exists but maps to null.
                sellerId = bundle.getString(PN_SHOP_ID)!!
                Log.e("check_sell_0", "vgbhn " + sellerId)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        selectedShopBinding =
            DataBindingUtil.inflate(inflater, R.layout.selected_shop, container, false)

        return selectedShopBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers must exist before initView runs, because sellerDetailApi dereferences
        // utilities with !!; context!! throws if the fragment is not attached.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
    }

    private fun initView() {
        selectedShopBinding!!.categoryViewAllTextView.setOnClickListener(this)
        selectedShopBinding!!.viewALlLatestTextView.setOnClickListener(this)
        selectedShopBinding!!.viewAllSliderTextView.setOnClickListener(this)
        selectedShopBinding!!.fabShop.setOnClickListener(this)
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews; both strips scroll horizontally.
        linearLayoutManagerCategory = LinearLayoutManager(requireContext())
        linearLayoutManagerCategory!!.orientation = LinearLayoutManager.HORIZONTAL
        selectedShopBinding?.categoryIconList?.layoutManager = linearLayoutManagerCategory
        linearLayoutManagerProducts = LinearLayoutManager(requireContext())
        linearLayoutManagerProducts!!.orientation = LinearLayoutManager.HORIZONTAL
        selectedShopBinding?.productList?.layoutManager = linearLayoutManagerProducts
        sellerDetailApi()
    }

    private fun initToolBar() {
        selectedShopBinding!!.toolbar.setNavigationOnClickListener(object :
            View.OnClickListener {
            // Back navigation pops this fragment and shows the bottom navigation again; the cast
            // throws ClassCastException if the host is not HomeActivity.
            override fun onClick(view: View) {
                (requireContext() as HomeActivity).popFragment()
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
            }
        })
        selectedShopBinding!!.toolbar.navigationIcon =
            resources.getDrawable(R.mipmap.ic_back)
    }


    private fun sellerDetailApi() {
        // Without a network the screen only shows a dialog and sends no request, so every list
        // stays empty.
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!,
                "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            // The loader uses a custom layout on a transparent window, so only the spinner is
            // visible; it is not cancelable, so only the callbacks below close it.
            val customProgressDialog = ProgressDialog.show(context!!, null, null)
            customProgressDialog.setContentView(R.layout.progress_loader)
            customProgressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            customProgressDialog.setCancelable(false)
            // Request body: the app token under "code" and the shop id under "seller_id".
            val map = HashMap<String, String>()
            map["code"] = APP_TOKEN
            map["seller_id"] = sellerId
            // enqueue runs the call off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure on the main thread, which is why the callbacks can touch
            // views directly.
            APIClient.getClient().callSellerDetailApi(map)
                .enqueue(object : Callback<ProductDTO?> {
                    override fun onResponse(
                        call: Call<ProductDTO?>,
                        response: Response<ProductDTO?>
                    ) {
                        Log.e("req_list_e", "bnhu " + response.body())
                        // The dialog is closed before any result check, so it never lingers after
                        // a null body, an HTTP error or an exception.
                        if (customProgressDialog != null && customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        if (response.isSuccessful) {
                            // A null body ends the callback silently, and a non-2xx response does
                            // nothing after the dismiss.
                            val productDTO = response.body() ?: return
                            Log.e("success_1", "bnhu " + productDTO.result)
                            // Each !! below throws a NullPointerException that the catch only
                            // prints, leaving the screen half filled; for example, if
                            // featuredProduct is null, dataCategory is already set but nothing is
                            // displayed.
                            try {
                                // The check ignores case, so "Success" or "SUCCESS" also counts as
                                // success.
                                if (productDTO.result.equals("success", ignoreCase = true)) {
                                    this@SelectedShop.dataCategory = productDTO.category!!
                                    this@SelectedShop.dataFeatured = productDTO.featuredProduct!!
                                    this@SelectedShop.dataProducts = productDTO.products!!
                                    Log.e("list_size", "vbghy " + this@SelectedShop.dataFeatured!!.size)
                                    this@SelectedShop.sellerDetails = productDTO.sellerDetails!!

                                    selectedShopBinding!!.toolbarTitle.text =
                                        this@SelectedShop.sellerDetails.name

                                    // Each adapter is built only for a non-empty list; an empty
                                    // list leaves that strip without an adapter, so it shows
                                    // nothing.
                                    if (this@SelectedShop.dataCategory!!.size > 0) {
                                        this@SelectedShop.shopCategoriesAdapter = ShopCategoryAdapter(
                                            requireContext(),
                                            onItemClickCallbackShop,
                                            this@SelectedShop.dataCategory!!
                                        )
                                        selectedShopBinding?.categoryIconList?.adapter =
                                            shopCategoriesAdapter
                                    }

                                    if (this@SelectedShop.dataProducts!!.size > 0) {
                                        this@SelectedShop.productAdapter = ProductAdapter(
                                            requireContext(),
                                            onItemClickCallbackProduct,
                                            this@SelectedShop.dataProducts!!
                                        )
                                        selectedShopBinding?.productList?.adapter =
                                            productAdapter
                                    }




                                    // The indicator is bound to the pager after the adapter is
                                    // set, so it can take its page count from that adapter.
                                    if (this@SelectedShop.dataFeatured!!.size > 0) {
                                        mViewPagerAdapter =
                                            ViewPagerAdapter(this@SelectedShop.dataFeatured!!, this@SelectedShop.context!!)
                                        selectedShopBinding!!.viewPager.adapter =
                                            mViewPagerAdapter
                                        selectedShopBinding!!.pagerIndicator.setViewPager(
                                            selectedShopBinding!!.viewPager
                                        )
                                    }
                                } else {
                                    // On a non-success result the server's message is shown;
                                    // toString turns a null message into the text "null".
                                    utilities!!.dialogOK(
                                        context!!,
                                        "",
                                        productDTO.message.toString(),
                                        context!!.getString(R.string.ok),
                                        false
                                    )
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ProductDTO?>,
                        t: Throwable
                    ) {
                        Log.e("req_list_e", "bnhu " + t.toString())
                        if (customProgressDialog != null && customProgressDialog.isShowing) {
                            customProgressDialog.dismiss()
                        }
                        // Returning when the fragment is no longer added keeps the context!! calls
                        // below from throwing after the user has left the screen.
                        if (!isAdded) return
                        utilities!!.dialogOK(
                            context!!,
                            "",
                            context!!.resources.getString(R.string.server_error),
                            context!!.resources.getString(R.string.ok),
                            false
                        )
                    }
                })
        }
    }

    /**
     * Dispatches on view id, and every branch opens a new fragment with addFragmentWithoutRemove,
     * which keeps this screen underneath in the container.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Hides the bottom navigation, then hands the whole category list to ShopCategoryList
            // under the key "SellerList".
            R.id.categoryViewAllTextView -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false);
                val shopCategoryList = ShopCategoryList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataCategory)
                shopCategoryList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, shopCategoryList, "ShopCategoryList")
            }
            // Passes the products list with an empty category and type "search"; unlike the
            // category and slider branches, it leaves the bottom navigation visible.
            R.id.viewALlLatestTextView -> {
                val productList = ProductList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataProducts)
                bundle.putString("category", "")
                bundle.putString("type", "search")
                productList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
            }
            R.id.viewAllFeatured -> {
                val productList = ProductList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataFeatured)
                bundle.putString("category", "")
                bundle.putString("type", "search")
                productList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
            }
            // Hides the bottom navigation and opens the featured list as a "search" ProductList.
            R.id.viewAllSliderTextView -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false);
                val productList = ProductList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataFeatured)
                bundle.putString("category", "")
                bundle.putString("type", "search")
                productList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
            }
        }
    }

    /**
     * Opens ProductList filtered by the tapped category's name with type "category" and no list;
     * position indexes dataCategory, the same list given to ShopCategoryAdapter, so the positions
     * line up.
     */
    var onItemClickCallbackShop: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                val productList = ProductList()
                val bundle = Bundle()
                bundle.putString("category", dataCategory!![position].categoryName)
                bundle.putString("type","category")
                productList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
            }
        }
    var onItemClickCallbackSeller: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {}
        }
    var onItemClickCallbackFeatured: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
            }
        }
    /**
     * Opens ProductDetails for the tapped product, using the same dataProducts list that backs
     * ProductAdapter; productId!! throws if that product has no id.
     */
    var onItemClickCallbackProduct: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                val productDetails = ProductDetails();
                val bundle = Bundle()
                bundle.putString(PN_PRODUCT_ID, dataProducts!![position].productId!!)
                productDetails.arguments = bundle
                // replaceFragmentWithBack is given "SelectedShop" as the back-stack name alongside
                // the "ProductDetails" tag.
                replaceFragmentWithBack(
                    R.id.container_home,
                    productDetails,
                    "ProductDetails",
                    "SelectedShop"
                )
            }
        }

}
