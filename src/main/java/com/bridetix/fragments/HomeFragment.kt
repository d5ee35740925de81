/*
 * Builds the home dashboard: once the view exists it wires header click listeners and layout
 * managers for four horizontal lists. It then starts separate Retrofit requests for categories,
 * sellers and banners, and for the basket only when the session reports a login. Every request
 * checks the network first and shows a non-cancelable loader, which its callback dismisses. On a
 * "success" result the callback stores the list in a field and attaches an adapter. The item
 * callbacks and "view all" handlers later read those same fields to open detail fragments in
 * container_home, while the search field goes through isValid and then callProductSearch.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SplashActivity
import com.bridetix.adapter.SellerAdapter
import com.bridetix.adapter.ShopCategoryAdapter
import com.bridetix.adapter.ViewPagerAdapter1
import com.bridetix.api.APIClient
import com.bridetix.databinding.FragmentDashboardBinding
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own View.OnClickListener, so the five header views registered in initView
 * all arrive in onClick and are told apart by view id.
 */
class HomeFragment : BaseFragment(), AppConstants, View.OnClickListener {

    /**
     * Null until onCreateView inflates the layout; later code dereferences it with !!, so it must
     * not be touched before onCreateView or after the view is gone.
     */
    private var fragmentDashboardBinding: FragmentDashboardBinding? = null
    /**
     * Each RecyclerView gets its own manager instance, because a LayoutManager cannot be attached
     * to more than one RecyclerView at a time.
     */
    private var linearLayoutManagerFeatured: LinearLayoutManager? = null
    private var linearLayoutManagerShop: LinearLayoutManager? = null
    private var gridLayoutManagerPopular: GridLayoutManager? = null
    private var linearLayoutManagerSeller: LinearLayoutManager? = null
    private var shopCategoriesAdapter: ShopCategoryAdapter? = null
    private var sellerAdapter: SellerAdapter? = null
    private var featuredAdapter: SellerAdapter? = null
    private var popularAdapter: SellerAdapter? = null
    /**
     * Banner items from callBannerList, used as the data of the view pager adapter.
     */
    private var dataFeatured: ArrayList<ProductDTO.Datum>? = null
    /**
     * Basket rows from callBasketListApi; only their qty values are read, to compute
     * quantity_count.
     */
    private var dataBasketList: ArrayList<ProductDTO.Datum>? = null
    private var dataSearch: ArrayList<ProductDTO.Datum>? = null
    /**
     * Category list; onItemClickCallbackShop indexes it by adapter position, which lines up
     * because the same list instance is handed to ShopCategoryAdapter.
     */
    private var dataCategory: ArrayList<ProductDTO.Datum>? = null
    /**
     * These three seller lists are filled together by one sellerListApi response and stay null
     * until it succeeds, so a "view all" tap before that puts null into the bundle.
     */
    private var dataNewSeller: ArrayList<ProductDTO.Datum>? = null
    private var dataFeaturedSeller: ArrayList<ProductDTO.Datum>? = null
    private var dataPopularSeller: ArrayList<ProductDTO.Datum>? = null
    private var appSession: AppSession? = null
    private var utilities: Utilities? = null
    /**
     * Raw text of the search field, set just before isValid runs and sent as-is by
     * callProductSearch.
     */
    private var productName: String = ""
    private var totalPrice: Int = 0
    /**
     * Total item count shown on the basket badge; reset to 0 and recomputed on every successful
     * basket response.
     */
    private var quantity_count: Int = 0
    /**
     * Set only when the banner response has at least one item; stays null otherwise.
     */
    var mViewPagerAdapter: ViewPagerAdapter1? = null

    /**
     * Returns false after showing a validation dialog and focusing the search field when
     * productName holds nothing but characters <= ' '. For example "  ab \t" trims to "ab" and
     * passes, while "", "   " or "\t" trim to an empty string and fail. The field itself is never
     * changed.
     */
    fun isValid(): Boolean {
        var result = true
        productName.let { str ->
            // trim characters <= ' ' from both ends
            var f = 0
            var p = str.length - 1
            var startFound = false
            while (f <= p) {
                // Until the first non-blank character is found, the loop tests index f from the
                // left. After that it tests index p from the right and stops at the last non-blank
                // character.
                val isStartSpace = str[if (!startFound) f else p] <= ' '
                if (!startFound) {
                    if (!isStartSpace) {
                        startFound = true
                    } else {
                        f++
                    }
                } else {
                    if (!isStartSpace) {
                        break
                    } else {
                        p--
                    }
                }
            }

            // p + 1 because subSequence's end is exclusive. For "  ab \t" the loop ends with f = 2
            // and p = 3, giving subSequence(2, 4) = "ab". For an all-blank string f passes p,
            // giving an empty range.
            val trimmedName = str.subSequence(f, p + 1).toString()
            if (trimmedName.isEmpty()) {
                result = false
                // Uses requireContext, so this throws if it runs while the fragment is detached.
                utilities!!.dialogOK(requireContext(), getString(R.string.validation_title), getString(R.string.please_enter_product_name),
                    getString(R.string.ok), false)
                fragmentDashboardBinding!!.etSearch.requestFocus()
            }
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentDashboardBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dashboard,
            container,
            false
        )

        return fragmentDashboardBinding!!.root
    }

    /**
     * appSession and utilities must be set before initView, since initView's API calls dereference
     * both with !! straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws if the fragment is not attached; at this point in the lifecycle it is.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
    }

    /**
     * Registers click listeners, sets a horizontal layout manager on each of the four lists and
     * hooks the search action. Then it starts the data requests, whose adapters are attached only
     * when the responses come back.
     */
    private fun initView() {
        fragmentDashboardBinding!!.viewAllFeatured.setOnClickListener(this)
        fragmentDashboardBinding!!.popularShopsViewAllTextView.setOnClickListener(this)
        fragmentDashboardBinding!!.newShopsViewAllTextView.setOnClickListener(this)
        fragmentDashboardBinding!!.viewAllSliderTextView.setOnClickListener(this)
        fragmentDashboardBinding!!.ivNotification.setOnClickListener(this)

        linearLayoutManagerShop = LinearLayoutManager(requireContext())
        linearLayoutManagerShop!!.orientation = LinearLayoutManager.HORIZONTAL
        fragmentDashboardBinding?.shopCategoryRecyclerView?.layoutManager =
            linearLayoutManagerShop

        linearLayoutManagerSeller = LinearLayoutManager(requireContext())
        linearLayoutManagerSeller!!.orientation = LinearLayoutManager.HORIZONTAL
        fragmentDashboardBinding?.newShopRecyclerView?.layoutManager =
            linearLayoutManagerSeller

        linearLayoutManagerFeatured = LinearLayoutManager(requireContext())
        linearLayoutManagerFeatured!!.orientation = LinearLayoutManager.HORIZONTAL
        fragmentDashboardBinding?.rvFeatured?.layoutManager =
            linearLayoutManagerFeatured

        // With HORIZONTAL orientation the span count of 2 means two rows, so popular shops fill
        // two rows and scroll sideways.
        gridLayoutManagerPopular = GridLayoutManager(requireContext(), 2)
        gridLayoutManagerPopular!!.orientation = LinearLayoutManager.HORIZONTAL
        fragmentDashboardBinding?.popularShopsRecyclerView?.layoutManager =
            gridLayoutManagerPopular

        //for SearchView
        fragmentDashboardBinding!!.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            // Only IME_ACTION_SEARCH is consumed (returns true); any other editor action returns
            // false so the default handling still runs. keyEvent is nullable because an action
            // sent by the soft keyboard carries no key event.
            override fun onEditorAction(textView: TextView, id: Int, keyEvent: KeyEvent?): Boolean {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    // Stored in the field first because isValid and callProductSearch both read
                    // productName, not the view.
                    productName = fragmentDashboardBinding!!.etSearch.text.toString()
                    // hide virtual keyboard
                    if (isValid()) {
                        // The keyboard is hidden only when input is valid, so after the validation
                        // dialog it stays up for correcting the text.
                        Utilities.hideKeyboard(fragmentDashboardBinding!!.etSearch)
                        callProductSearch()
                    }
                    return true
                }
                return false
            }
        })
        // These requests run concurrently, and each opens its own progress dialog, so several
        // loaders can be on screen at once and responses can arrive in any order.
        categoryListApi()
        sellerListApi()
        callBannerList()
        // The basket request reads the user id from the session with !!, so it is only made for a
        // logged-in session.
        if (appSession!!.isLogin) {
            callBasketListApi()
        }

    }

    /**
     * Configures the host's action bar: shows it, adds a back button titled with the app name,
     * applies the primary color, enables up and hides the title. Both context and activity are
     * cast to SplashActivity, so any other host throws ClassCastException.
     */
    private fun initToolBar() {
        (context as SplashActivity).supportActionBar!!.show()
        (activity as SplashActivity).createBackButton(resources.getString(R.string.app_name))
        var colorDrawable = ColorDrawable()
        colorDrawable.color = resources.getColor(R.color.colorPrimary)
        (context as SplashActivity).supportActionBar!!.setBackgroundDrawable(colorDrawable)
        (context as SplashActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        (context as SplashActivity).supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    /**
     * Fetches shop categories. With no network it shows an error dialog and makes no request.
     * Otherwise it shows a loader, posts the app code and, on a "success" result, fills
     * dataCategory and the category list.
     */
    private fun categoryListApi() {
        //Check network status from internet
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            // Shown with null title and message, then its layout is swapped for the custom loader.
            // The window background is made transparent so only the loader is visible.
            // Non-cancelable means the user waits until a callback dismisses it.
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            // The request body carries only the "code" entry taken from AppConstants.
            val param: MutableMap<String, String> = HashMap()
            param["code"] = AppConstants.APP_TOKEN
            val call: Call<ProductDTO> =
                APIClient.getClient().callCategoryApi(param)
            // enqueue sends the call off the main thread; Retrofit on Android then delivers
            // onResponse or onFailure on the main thread, where the UI updates below run.
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    // The loader is dismissed before any check, so it closes whether or not the
                    // body is usable.
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    // A non-2xx response only closes the loader; no message is shown to the user.
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)

                        // A null body or data makes the !! below throw NullPointerException; the
                        // catch only prints the stack trace, so the screen simply stays without
                        // categories.
                        try {
                            // The comparison ignores case, so "Success" and "SUCCESS" count as
                            // success too; any other result shows the server's message in a
                            // dialog.
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                dataCategory = response.body()!!.data!!
                                Log.e("list_size", "vbghy " + dataCategory!!.size)
                                // An empty list leaves the RecyclerView without a new adapter.
                                if (dataCategory!!.size > 0) {
                                    shopCategoriesAdapter = ShopCategoryAdapter(
                                        requireContext(), onItemClickCallbackShop,
                                        dataCategory!!
                                    )
                                    fragmentDashboardBinding?.shopCategoryRecyclerView?.adapter =
                                        shopCategoriesAdapter
                                }
                            } else {
                                utilities!!.dialogOK(
                                    context!!, "", response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok), false
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    // Returns early when the fragment is detached, because the context!! calls
                    // below would throw.
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * One request returns three seller lists (new, featured, popular), each shown in its own
     * RecyclerView. An adapter is attached only to lists that are non-empty, so one empty list
     * does not stop the other two.
     */
    private fun sellerListApi() {
        //Check network status from internet
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            val param: MutableMap<String, String> = HashMap()
            param["code"] = AppConstants.APP_TOKEN
            val call: Call<ProductDTO> =
                APIClient.getClient().callSellerApi(param)
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)

                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // All three lists are read before any adapter is built. If
                                // popularSeller is null, for example, dataNewSeller and
                                // dataFeaturedSeller are already assigned when the !! throws, but
                                // the catch is reached before any adapter is attached.
                                dataNewSeller = response.body()!!.newSeller!!
                                dataFeaturedSeller = response.body()!!.featuredSeller!!
                                dataPopularSeller = response.body()!!.popularSeller!!
                                Log.e("list_size", "vbghy " + dataNewSeller!!.size)
                                if (dataNewSeller!!.size > 0) {
                                    // onItemClickCallbackSeller reads dataNewSeller by position,
                                    // matching the list given to this adapter; the featured and
                                    // popular adapters below pair up the same way.
                                    sellerAdapter = SellerAdapter(
                                        requireContext(), onItemClickCallbackSeller,
                                        dataNewSeller!!
                                    )
                                    fragmentDashboardBinding?.newShopRecyclerView?.adapter =
                                        sellerAdapter
                                }

                                if (dataFeaturedSeller!!.size > 0) {
                                    featuredAdapter = SellerAdapter(
                                        requireContext(), onItemClickCallbackFeatured,
                                        dataFeaturedSeller!!
                                    )
                                    fragmentDashboardBinding?.rvFeatured?.adapter =
                                        featuredAdapter
                                }

                                if (dataPopularSeller!!.size > 0) {
                                    popularAdapter = SellerAdapter(
                                        requireContext(), onItemClickCallbackPopular,
                                        dataPopularSeller!!
                                    )
                                    fragmentDashboardBinding?.popularShopsRecyclerView?.adapter =
                                        popularAdapter
                                }
                            } else {
                                utilities!!.dialogOK(
                                    context!!, "", response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok), false
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when categoryListApi
     * builds the adapter. It hides the bottom navigation (the host must be HomeActivity) and opens
     * ProductList with the tapped category's name and type "category".
     */
    var onItemClickCallbackShop: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val productList = ProductList()
                val bundle = Bundle()
                bundle.putString("category", dataCategory!![position].categoryName)
                bundle.putString("type", "category")
                productList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")
            }
        }

    /**
     * Opens SelectedShop for the tapped new seller, passing its sellerId under PN_SHOP_ID; the
     * featured and popular callbacks below do the same with their own lists.
     */
    var onItemClickCallbackSeller: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val selectedShop = SelectedShop()
                val bundle = Bundle()
                bundle.putString(AppConstants.PN_SHOP_ID, dataNewSeller!![position].sellerId)
                selectedShop.arguments = bundle
                // addFragmentWithoutRemove keeps this fragment in place beneath the new one, so
                // the dashboard's state survives when the user comes back.
                addFragmentWithoutRemove(R.id.container_home, selectedShop, "SellerList")
            }
        }

    var onItemClickCallbackFeatured: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val selectedShop = SelectedShop()
                val bundle = Bundle()
                bundle.putString(AppConstants.PN_SHOP_ID, dataFeaturedSeller!![position].sellerId)
                selectedShop.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, selectedShop, "SellerList")
            }
        }

    var onItemClickCallbackPopular: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val selectedShop = SelectedShop()
                val bundle = Bundle()
                bundle.putString(AppConstants.PN_SHOP_ID, dataPopularSeller!![position].sellerId)
                selectedShop.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, selectedShop, "SellerList")
            }
        }

    /**
     * Dispatches the five header taps registered in initView. Each branch hides the bottom
     * navigation, builds the target fragment with a bundle and adds it over container_home.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.popularShopsViewAllTextView -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val sellerList = SellerList()
                val bundle = Bundle()
                // Every "view all" branch passes its list under the key "SellerList", including
                // the category branch, so each target fragment reads its data from that key.
                bundle.putSerializable("SellerList", dataPopularSeller)
                sellerList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, sellerList, "SellerList")
            }
            R.id.newShopsViewAllTextView -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val sellerList = SellerList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataNewSeller)
                sellerList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, sellerList, "SellerList")
            }
            R.id.viewAllFeatured -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val sellerList = SellerList()
                val bundle = Bundle()
                bundle.putSerializable("SellerList", dataFeaturedSeller)
                sellerList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, sellerList, "SellerList")
            }
            R.id.viewAllSliderTextView -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val shopCategoryList = ShopCategoryList()
                val bundle = Bundle()
                // A null dataCategory, when categories have not loaded yet, is passed through as
                // null.
                bundle.putSerializable("SellerList", dataCategory)
                shopCategoryList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, shopCategoryList, "ShopCategoryList")
            }
            // The id is iv_notification even though the binding field is ivNotification; data
            // binding converts snake_case ids to camelCase.
            R.id.iv_notification -> {
                (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                val notificationList = NotificationList()
                val bundle = Bundle()
                // NotificationList gets an empty bundle, and it is added under the same
                // "SellerList" tag as the seller screens.
                notificationList.arguments = bundle
                addFragmentWithoutRemove(R.id.container_home, notificationList, "SellerList")
            }
        }
    }

    /**
     * Fetches the user's basket and sets the host's badge to the summed qty of all rows. A
     * non-success result sets the badge to "0"; a network or server failure leaves it unchanged.
     */
    private fun callBasketListApi() {
        //Check network status from internet
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            val param: MutableMap<String, String> = HashMap()
            param["code"] = AppConstants.APP_TOKEN
            // Each step is a !!, so a session without user data or userId throws here, before any
            // request is sent; initView only calls this when isLogin is true.
            param["user_id"] = appSession!!.user!!.data!!.userId!!

            val call: Call<ProductDTO> =
                APIClient.getClient().callCardListApi(param)
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        try {
                            Log.e("success_2", "vgbhn " + response.body()!!.message)
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // The reset keeps repeated calls from adding on top of an earlier
                                // total.
                                quantity_count = 0
                                dataBasketList = response.body()!!.data!!
                                Log.e("list_size", "vbghy " + dataBasketList!!.size)
                                // Adds each row's qty; for rows with qty "2" and "3" the badge is
                                // set to "5". A qty that is null or not an integer string (such as
                                // "1.5") throws, the catch takes it and the badge keeps its old
                                // value.
                                for (i in 0 until dataBasketList!!.size) {
                                    quantity_count += dataBasketList!![i].qty!!.toInt()
                                }
                                Log.e("check_price_0", "vgbhn $totalPrice")
                                Log.e("check_price_1", "vgbhn $quantity_count")
                                (requireContext() as HomeActivity).setCount(quantity_count.toString())

                            } else {
                                (requireContext() as HomeActivity).setCount("0")
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Fetches banner items into dataFeatured and shows them in the view pager. An empty list
     * leaves the pager without an adapter, and a non-success result shows the server's message.
     */
    private fun callBannerList() {
        //Check network status from internet
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            val param: MutableMap<String, String> = HashMap()
            param["code"] = AppConstants.APP_TOKEN

            val call: Call<ProductDTO> =
                APIClient.getClient().callBanner(param)
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                dataFeatured = response.body()!!.data!!
                                if (dataFeatured!!.size > 0) {
                                    // context!! is taken when the response arrives; the null
                                    // checks on the dialog do not guard this.
                                    mViewPagerAdapter = ViewPagerAdapter1(
                                        dataFeatured!!, context!!
                                    )
                                    fragmentDashboardBinding!!.viewPager.adapter = mViewPagerAdapter
                                }

                            } else {
                                utilities!!.dialogOK(
                                    context!!, "", response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok), false
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Sends the search text and, on success, opens ProductList with the results. It runs only
     * after isValid has passed for the same productName.
     */
    private fun callProductSearch() {
        //Check network status from internet
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(
                context!!, "",
                resources.getString(R.string.network_error),
                getString(R.string.ok),
                false
            )
        } else {
            val progressDialog = ProgressDialog.show(context!!, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            val param: MutableMap<String, String> = HashMap()
            param["code"] = AppConstants.APP_TOKEN
            // productName is sent untrimmed; isValid trims only a local copy for its empty check.
            param["product_name"] = productName
            val call: Call<ProductDTO> =
                APIClient.getClient().callSearch(param)
            call.enqueue(object : Callback<ProductDTO?> {

                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu " + response.body()?.result)
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // A successful response opens ProductList even when the list is
                                // empty; ProductList receives the results under "SellerList", an
                                // empty category and type "search". Unlike the tap handlers, this
                                // path does not hide the bottom navigation.
                                dataSearch = response.body()!!.data!!
                                Log.e("list_size", "vbghy " + dataSearch!!.size)

                                val productList = ProductList()
                                val bundle = Bundle()
                                bundle.putSerializable("SellerList", dataSearch)
                                bundle.putString("category", "")
                                bundle.putString("type", "search")
                                productList.arguments = bundle
                                // Each successful search adds one more ProductList over
                                // container_home.
                                addFragmentWithoutRemove(R.id.container_home, productList, "ProductList")

                            } else {
                                utilities!!.dialogOK(
                                    context!!, "", response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok), false
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    // Failures log the Throwable, close the loader and, when still attached, show
                    // the generic server error dialog.
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (progressDialog != null && progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.resources.getString(R.string.server_error),
                        context!!.resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }
}
