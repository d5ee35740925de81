/*
 * Shows one product's details, gallery, rating, prices and related products, and lets the user
 * favourite it, buy it or add it to the basket in a chosen quantity. On view creation two requests
 * start in parallel. The product detail request fills the screen and then starts the category
 * request that sets the commission rate. The seller check records, in shopId, the seller of the
 * items already in the cart. The quantity popup turns the discount price, quantity and commission
 * into totalPrice, then either hands PackageDTO and ProductDTO.Datum data to checkout or login, or
 * posts to the add-to-cart endpoint. Fields such as productDTO, commission, shopId and favourite
 * are shared between callbacks and click handlers, so what a tap sees depends on which responses
 * have already arrived.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.ProductAdapter
import com.bridetix.adapter.ViewPagerAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.FragmentProductDetailsBinding
import com.bridetix.dto.PackageDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.OnItemClickListener
import com.bridetix.utils.Utilities
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own View.OnClickListener, so the buttons registered in initView all route to the
 * single onClick below, which picks an action by view id.
 */
class ProductDetails : BaseFragment(), AppConstants, View.OnClickListener {

    /**
     * Set in onCreateView and dereferenced with !! almost everywhere, so any method that touches
     * views assumes onCreateView has already run.
     */
    private var fragmentProductDetailsBinding: FragmentProductDetailsBinding? = null
    var mViewPagerAdapter: ViewPagerAdapter? = null
    /**
     * Related products from the detail response; ProductAdapter shows this same list, so click
     * positions from onItemClickCallbackProduct index straight into it.
     */
    private var dataProducts: ArrayList<ProductDTO.Datum>? = null
    /**
     * Filled by callSellerCheckApi; only its first element is read.
     */
    private var dataSellerId: ArrayList<ProductDTO.Datum>? = null
    private var dataCategory: ArrayList<ProductDTO.Datum>? = null
    /**
     * Gallery list from the detail response, with the main product image inserted at index 0
     * before the pager adapter receives it.
     */
    private var imageArray: ArrayList<ProductDTO.Datum>? = null
    var utilities: Utilities? = null
    private var appSession: AppSession? = null

    /**
     * Whole-number total for the chosen quantity including commission, recomputed each time
     * Proceed is pressed in the quantity popup; callAddToCardApi sends it as subtotal, so it must
     * be computed before that call.
     */
    private var totalPrice = 0
    /**
     * Holds default values until the detail request succeeds; the quantity popup and view_all read
     * from it, so using them earlier sees those defaults.
     */
    private var productDTO = ProductDTO.Datum()
    private var linearLayoutManager: LinearLayoutManager? = null

    private var productId: String = ""
    private var sellerId: String = ""
    private var productPrice: String = ""
    private var productName: String = ""
    /**
     * One instance kept for the fragment's life; each confirmed Buy overwrites its fields and
     * appends it to Global.packageList.
     */
    private var packageDTO = PackageDTO()
    private var commission: String = "0"
    private var commission_cost: Double = 0.0
    private var total_cost: Double = 0.0
    private var productAdapter: ProductAdapter? = null
    val requestOptions = RequestOptions()
    /**
     * Passed as the "dto" parcelable to CheckoutFragment1 or Login; which fields are set on it
     * depends on the Buy or Add To Basket branch taken.
     */
    private var bookDTO = ProductDTO.Datum()
    /**
     * "0" means not favourited; it is set from the detail response only for logged-in users and
     * flipped by the favourite and unfavourite requests, and the like button picks its request
     * from it.
     */
    private var favourite: String = ""
    /**
     * Seller of the cart's current items as reported by callSellerCheckApi; while empty, Add To
     * Basket posts without a seller check.
     */
    private var shopId: String = ""
    private var mainImage = ProductDTO.Datum()

    /**
     * Opens another ProductDetails for the tapped related product, passing that product's id under
     * PN_PRODUCT_ID; the new screen is added over this one rather than replacing it, so back
     * navigation returns here.
     */
    var onItemClickCallbackProduct = object : OnItemClickListener.OnItemClickCallback {
        override fun onItemClicked(view: View, position: Int) {

            val b = Bundle()
            val productFragment = ProductDetails()

            b.putString(
                AppConstants.PN_PRODUCT_ID,
                dataProducts!!.get(position).productId!!
            )
            productFragment.setArguments(b)
            addFragmentWithoutRemove(
                R.id.container_home,
                productFragment,
                "ProductDetails"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the product id before the view exists so the detail and favourite requests can
        // send it; without the argument productId stays empty and is sent as an empty string.
        if (arguments != null && arguments!!.containsKey(AppConstants.PN_PRODUCT_ID)) {
            productId =  arguments!!.getString(AppConstants.PN_PRODUCT_ID)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        fragmentProductDetailsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_details, container, false
        )
        return fragmentProductDetailsBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // appSession and utilities are created before any request, because every request method
        // dereferences both with !!.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
        // The detail request and the seller check are enqueued one after the other and complete
        // independently, in either order.
        getProductDetailApi()
        callSellerCheckApi()
    }

    private fun initView() {
        // Configures the Glide options: center crop at 150 by 150 pixels, with the placeholder
        // drawable shown both while loading and on error.
        requestOptions.centerCrop()
        requestOptions.override(150, 150)
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)
        fragmentProductDetailsBinding!!.buyButton.setOnClickListener(this)
        fragmentProductDetailsBinding!!.ivLike.setOnClickListener(this)
        fragmentProductDetailsBinding!!.addToBasketButton.setOnClickListener(this)
        fragmentProductDetailsBinding!!.viewAll.setOnClickListener(this)
        fragmentProductDetailsBinding!!.refundPolicyButton.setOnClickListener(this)

        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager?.orientation = RecyclerView.HORIZONTAL
        fragmentProductDetailsBinding?.alsoBuyRecyclerView?.layoutManager = linearLayoutManager

        // Global.packageList is shared beyond this fragment; clearing it here means each new view
        // of this screen starts with no packages before Buy adds one.
        Global.packageList.clear()
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.refundPolicyButton -> {

                replaceFragmentWithBack(
                    R.id.container_home, RefundPolicy(),
                    "RefundPolicy", "ProductDetails"
                )
            }

            R.id.iv_like -> {
                // Liking needs a logged-in user because both requests send the session user id;
                // any favourite value other than "0", "1" included, sends the unfavourite request.
                if (appSession!!.isLogin) {

                    if (favourite == "0") {
                        callFavouriteApi()
                    } else {
                        callUnfavouriteApi()
                    }
                } else {
                    Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.view_all -> {
                val b = Bundle()
                val rating = RatingList()

                // productDTO.productId is only set once the detail request has succeeded; before
                // that RatingList receives whatever the default Datum holds.
                b.putString(AppConstants.PN_PRODUCT_ID, productDTO.productId)
                rating.arguments = b
                addFragmentWithoutRemove(
                    R.id.container_home,
                    rating,
                    "RatingList"
                )
            }

            R.id.buyButton -> {
                // Both buttons open the same popup; the label passed in doubles as the branch
                // selector in Proceed, where only the exact string "Buy" takes the purchase path.
                openQuantityPopup("Buy")
            }

            R.id.addToBasketButton -> {
                openQuantityPopup("Add To Basket")
            }

        }
    }

    private fun initToolBar() {


        (fragmentProductDetailsBinding!!.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (requireContext() as HomeActivity).popFragment()
            }
        })
        (fragmentProductDetailsBinding!!.toolbarTitle).text =
            resources.getString(R.string.product_detail)
        (fragmentProductDetailsBinding!!.toolbar).setNavigationIcon(resources.getDrawable(R.mipmap.ic_back))

    }

    /**
     * Shows a bottom sheet where the user steps a quantity with plus and minus buttons and then
     * proceeds. The local counter i holds the quantity used for pricing, while the field text is
     * what gets sent as qty. Proceed computes totalPrice with the current commission and then
     * branches four ways on the action type and the login state.
     */
    fun openQuantityPopup(type: String) {

        val view = layoutInflater.inflate(R.layout.quantity_popup, null)
        val dialog = BottomSheetDialog(context!!)
        dialog.setContentView(view)
        dialog.show()

        val btnProceed = view.findViewById<Button>(R.id.btn_proceed)
        val qtyMinus = view.findViewById<ImageView>(R.id.floatingbtn_minus)
        val qtyAdd = view.findViewById<ImageView>(R.id.floatingbtn_add)
        val text_quantity = view.findViewById<EditText>(R.id.qtyEditText)
        // The starting quantity is whatever text the quantity_popup layout puts in qtyEditText;
        // toInt throws if that text is not an integer.
        var i = text_quantity.text.toString().toInt()
        btnProceed.setText(type)
        qtyMinus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Minus stops at 1: with i = 1 it only shows the minimum dialog, and with i = 2 it
                // steps to 1.
                if (i < 2) {
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.getString(R.string.minimum), context!!.getString(R.string.ok), false
                    )
                } else {
                    i--
                    text_quantity.setText("" + i)
                }
            }
        })
        qtyAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Plus stops at 5: with i = 5 it only shows the maximum dialog, and with i = 4 it
                // steps to 5. Starting inside 1 to 5, the buttons keep i in that range.
                if (i > 4) {
                    utilities!!.dialogOK(
                        context!!, "",
                        context!!.getString(R.string.maximum), context!!.getString(R.string.ok), false
                    )
                } else {
                    i++
                    text_quantity.setText("" + i)
                }
            }
        })
        btnProceed.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The sheet is dismissed first, so every branch below runs with the popup already
                // closed.
                dialog.dismiss()
                // Unit price times quantity. For example, discountPrice "250" and i = 2 give 500,
                // then commission "10" gives commission_cost 50.0 and total_cost 550.0. toInt
                // needs discountPrice to be a whole-number string, or it throws here.
                val price = productDTO.discountPrice!!.toInt() * i
                Log.e("check_pri_0", "vgbhn " + totalPrice)
                Log.e("check_pri_1", "vgbhn " + price)
                Log.e("check_pri_2", "vgbhn " + productDTO.sellerId)
                commission_cost = ((commission.toDouble() * price.toDouble()) / 100)
                Log.e("check_pri_3", "vgbhn " + commission_cost)
                total_cost = price.toDouble() + commission_cost
                Log.e("check_pri_4", "bnhju " + total_cost)
                // toInt truncates any fractional commission: 3 units at 99 with commission "5"
                // give 297 + 14.85 = 311.85, stored as 311.
                totalPrice = total_cost.toInt()
                Log.e("check_pri_5", "bnhju " + totalPrice)
                // Buy always records packageDTO in Global.packageList. Logged-in users go to
                // CheckoutFragment1 with screen "product_detail", and logged-out users go to Login
                // with screen "checkout", both carrying bookDTO.
                if (type.equals("Buy")) {
                    if (appSession!!.isLogin) {

                        // bookDTO.subTotal is "0" here; the computed total travels in
                        // packageDTO.subtotal instead.
                        bookDTO.subTotal = "0"
                        bookDTO.shopId = productDTO.sellerId
                        bookDTO.status = "false"
                        packageDTO.price = productDTO.discountPrice
                        packageDTO.subtotal = totalPrice.toString()
                        packageDTO.product_color_code = "#FFFFFF"
                        packageDTO.product_color_id = "123456"
                        packageDTO.product_attribute_id = "2323"
                        packageDTO.product_attribute_name = "Test"
                        packageDTO.product_id = productDTO.productId
                        packageDTO.product_name = productDTO.productName
                        // qty comes from the field text while the price above used i; the two
                        // agree as long as the field changes only through the plus and minus
                        // buttons.
                        packageDTO.qty = text_quantity.text.toString()
                        packageDTO.shop_id = productDTO.sellerId
                        packageDTO.category = productDTO.category
                        Global.packageList.add(packageDTO)
                        Log.e("check_pac_list_0", "bhnjm " + Global.packageList)

                        val b = Bundle()
                        b.putParcelable("dto", bookDTO)
                        b.putString("screen", "product_detail")
                        val checkout = CheckoutFragment1()
                        checkout.arguments = b
                        replaceFragmentWithBack(
                            R.id.container_home, checkout, "HomeFragment",
                            "ProductDetails"
                        )
                    } else {
                        Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                        // Unlike the logged-in branch, this one also copies the quantity onto
                        // bookDTO before handing it to Login.
                        bookDTO.subTotal = "0"
                        bookDTO.shopId = productDTO.sellerId
                        bookDTO.status = "false"
                        bookDTO.qty = text_quantity.text.toString()
                        packageDTO.price = productDTO.discountPrice
                        packageDTO.subtotal = totalPrice.toString()
                        packageDTO.product_color_code = "#FFFFFF"
                        packageDTO.product_color_id = "123456"
                        packageDTO.product_attribute_id = "2323"
                        packageDTO.product_attribute_name = "Test"
                        packageDTO.product_id = productDTO.productId
                        packageDTO.product_name = productDTO.productName
                        packageDTO.qty = text_quantity.text.toString()
                        packageDTO.shop_id = productDTO.sellerId
                        packageDTO.category = productDTO.category
                        Global.packageList.add(packageDTO)


                        val b = Bundle()
                        b.putString("screen", "checkout")
                        b.putParcelable("dto", bookDTO)
                        val login = Login()
                        login.arguments = b
                        replaceFragmentWithBack(
                            R.id.container_home, login, "HomeFragment",
                            "BasketList"
                        )
                    }

                } else {
                    // Logged-in Add To Basket keeps the cart to one seller. If shopId is "" or
                    // equals productDTO.sellerId, the item is posted; with shopId "7" and a
                    // product seller "9", the please_add_seller dialog is shown and nothing is
                    // sent.
                    if (appSession!!.isLogin) {
                        if (shopId.equals("")) {
                            callAddToCardApi(text_quantity.text.toString())
                        } else {
                            if (shopId.equals(productDTO.sellerId)) {
                                callAddToCardApi(text_quantity.text.toString())
                            } else {
                                utilities!!.dialogOKre(
                                    context!!, "",
                                    context!!.getString(R.string.please_add_seller),
                                    context!!.getString(R.string.ok),
                                    object : OnDialogConfirmListener {
                                        // The confirm handler does nothing, so the dialog only
                                        // informs and the user stays on this screen.
                                        override fun onConfirm() {
                                        }
                                    }
                                )


                            }
                        }

                    } else {
                        // A logged-out basket request posts nothing. It fills bookDTO with the
                        // product, price, total and quantity, rather than packageDTO, and hands it
                        // to Login with screen "basket".
                        Toast.makeText(context, "Please login first", Toast.LENGTH_SHORT).show()
                        bookDTO.price = productDTO.discountPrice
                        bookDTO.subTotal = totalPrice.toString()
                        bookDTO.productColorCode = "#FFFFFF"
                        bookDTO.productColorId = "123456"
                        bookDTO.productAttributeId = "2323"
                        bookDTO.product_attribute_name = "Test"
                        bookDTO.productId = productDTO.productId
                        bookDTO.productName = productDTO.productName
                        bookDTO.qty = text_quantity.text.toString()
                        bookDTO.shopId = productDTO.sellerId
                        bookDTO.category = productDTO.category


                        val b = Bundle()
                        b.putString("screen", "basket")
                        b.putParcelable("dto", bookDTO)
                        val login = Login()
                        login.arguments = b
                        replaceFragmentWithBack(
                            R.id.container_home, login, "HomeFragment",
                            "BasketList"
                        )

                    }
                }
            }
        })
    }

    /**
     * Loads the product for productId and fills the screen. On success it stores productDTO, the
     * gallery list and the related list, binds views and adapters, and finally chains
     * categoryListApi. A missing network shows the network_error dialog and sends nothing.
     */
    fun getProductDetailApi() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(), "",
                requireContext().resources.getString(R.string.network_error),
                requireContext().getString(R.string.ok), false
            )
        } else {
            // The loader cannot be cancelled, so input stays blocked until a response or failure
            // callback dismisses it.
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            Log.e("product_id_0", "drftg " + productId)

            val map: HashMap<String, String> = HashMap()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            map["product_id"] = productId

            // Logged-out users send an empty user_id; favourite data in the response is only read
            // for logged-in users.
            if (appSession!!.isLogin) {
                map["user_id"] = appSession!!.user!!.data!!.userId!!
            } else {
                map["user_id"] = ""
            }


            // The logged copy of the parameters leaves out the app token entry.
            Log.e("del_detail_0", "wesdr " + map.filterKeys { it != AppConstants.PN_APP_TOKEN })
            APIClient.getClient().callProductDetailApi(map).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(
                    call: Call<ProductDTO>,
                    response: Response<ProductDTO>
                ) {
                    // Dismissing before any other check means every outcome removes the loader,
                    // including an unsuccessful HTTP status, which then shows nothing else.
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals("success", true)) {
                                // Each !! here throws when the response lacks that part; the catch
                                // below then stops the rest, leaving the screen unfilled and
                                // categoryListApi not started.
                                productDTO = response.body()!!.detail!!
                                imageArray = response.body()!!.imageArray!!
                                dataProducts = response.body()!!.releatedProducts!!
                                // the main product image leads the gallery
                                mainImage = ProductDTO.Datum()
                                mainImage.productImage = productDTO.productImage

                                // A response with two gallery images thus yields three pager
                                // pages, the main product image first.
                                imageArray!!.add(0, mainImage)

                                (fragmentProductDetailsBinding!!).nameTextView.setText(
                                    productDTO.productName
                                )
                                // Logged-out users never get favourite set, which is harmless
                                // because the like button requires login first.
                                if (appSession!!.isLogin) {

                                    favourite = productDTO.favourite!!
                                    Log.e("check_curr_0", "bhnjm " + favourite)
                                    if (favourite == "0") {
                                        fragmentProductDetailsBinding!!.ivLike.setImageResource(R.mipmap.ic_favourite)
                                    } else {
                                        fragmentProductDetailsBinding!!.ivLike.setImageResource(
                                            R.drawable.favourite_ic

                                        )
                                    }

                                }
                                (fragmentProductDetailsBinding!!).priceCurrencyTextView.setText(
                                    appSession!!.currency + " " + productDTO.discountPrice
                                )
                                (fragmentProductDetailsBinding!!).originalPriceTextView.setText(
                                    appSession!!.currency + " " + productDTO.productPrice
                                )
                                // The original price takes the price label's paint flags plus
                                // strike-through, so it renders struck out with the same other
                                // flags.
                                fragmentProductDetailsBinding!!.originalPriceTextView.paintFlags =
                                    fragmentProductDetailsBinding!!.priceCurrencyTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                (fragmentProductDetailsBinding!!).descTextView.setText(
                                    productDTO.description
                                )
                                (fragmentProductDetailsBinding!!).ratingBar.rating =
                                    productDTO.rating!!.toFloat()

                                // These !! dereferences run before the pager and related list are
                                // set up, so a null seller, name or discount price leaves both
                                // unbound.
                                sellerId = productDTO.sellerId!!
                                productName = productDTO.productName!!
                                productPrice = productDTO.discountPrice!!
                                if (imageArray!!.size > 0) {
                                    mViewPagerAdapter = ViewPagerAdapter(
                                        imageArray!!, context!!
                                    )
                                    fragmentProductDetailsBinding!!.viewPager.setAdapter(
                                        mViewPagerAdapter
                                    )
                                    fragmentProductDetailsBinding!!.pagerIndicator.setViewPager(
                                        fragmentProductDetailsBinding!!.viewPager
                                    )
                                }

                                // The related-products list gets an adapter only when it has
                                // entries; otherwise the recycler stays without one.
                                if (dataProducts!!.size > 0) {
                                    productAdapter =
                                        ProductAdapter(
                                            requireContext(),
                                            onItemClickCallbackProduct, dataProducts!!
                                        )
                                    fragmentProductDetailsBinding?.alsoBuyRecyclerView?.setAdapter(
                                        productAdapter
                                    )
                                }

                                // Started only from here because the commission lookup compares
                                // against productDTO.category, which exists only after this
                                // response.
                                categoryListApi()

                            } else {
                                utilities!!.dialogOK(
                                    requireContext(),
                                    "",
                                    response.body()!!.message.toString(),
                                    requireContext().getString(R.string.ok),
                                    false
                                )

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    // The callback can arrive after the fragment is detached, where requireContext
                    // would throw; the loader is dismissed before this check so it closes either
                    // way.
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        requireContext(), "",
                        requireContext().resources.getString(R.string.server_error),
                        requireContext().resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Fetches the full category list and copies the commission of the entry whose categoryName
     * equals this product's category into commission. It shows no loader, and the key "code"
     * carries the app token here rather than PN_APP_TOKEN.
     */
    private fun categoryListApi() {
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                context!!, "",
                context!!.resources.getString(R.string.network_error),
                getString(R.string.ok), false
            )
        } else {
            val map: MutableMap<String, String> =
                HashMap()
            map["code"] = AppConstants.APP_TOKEN

            APIClient.getClient().callCategoryApi(map).enqueue(
                object : Callback<ProductDTO> {
                    override fun onResponse(
                        call: Call<ProductDTO?>,
                        response: Response<ProductDTO?>
                    ) {
                        // Logs the whole response body before the success check.
                        Log.e("req_list_e", "bnhu " + response.body())
                        if (response.isSuccessful) {
                            Log.e("success_1", "bnhu " + response.body()?.result)
                            try {
                                if (response.body()!!.result.equals("success", true)) {

                                    dataCategory = response.body()!!.data!!
                                    Log.e("list_size_0", "vbghy " + dataCategory!!.size)
                                    Log.e("list_size_1", "vbghy " + dataCategory)
                                    Log.e("list_size_2", "vbghy " + productDTO.category!!)
                                    // the commission comes from the category matching this product
                                    for (i in 0 until dataCategory!!.size) {
                                        // The loop does not break, so when several categories
                                        // share the name the last one wins; with no match,
                                        // commission keeps its earlier value, which is "0" on a
                                        // fresh screen.
                                        if (productDTO.category!! == dataCategory!!.get(i).categoryName) {
                                            Log.e("list_size_3", "vbghy " + dataCategory!!.get(i).comission)
                                            Log.e("list_size_4", "nbghy " + dataCategory!!.get(i).categoryName)
                                            // A null comission on the matching entry throws here;
                                            // the catch below ends the loop and leaves commission
                                            // unchanged.
                                            commission = dataCategory!!.get(i).comission!!

                                        }
                                    }

                                } else {
                                    utilities!!.dialogOK(
                                        context!!,
                                        "",
                                        response.body()!!.message.toString(),
                                        context!!.getString(R.string.ok),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(
                        call: Call<ProductDTO?>,
                        t: Throwable
                    ) {
                        Log.e("req_list_e", "bnhu " + t.toString())
                        // Same detachment guard as the detail request; there is no loader to
                        // dismiss in this request.
                        if (!isAdded) return
                        utilities!!.dialogOK(
                            context!!, "",
                            context!!.resources.getString(R.string.server_error),
                            context!!.resources.getString(R.string.ok), false
                        )
                    }
                }
            )
        }
    }

    /**
     * Marks productId as a favourite for the session user. It must only run for logged-in users,
     * because the user chain below is dereferenced with !!; onClick checks isLogin before calling
     * it. Success and failure messages from the server are both shown in a dialog.
     */
    fun callFavouriteApi() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(), "",
                requireContext().resources.getString(R.string.network_error),
                requireContext().getString(R.string.ok), false
            )
        } else {
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)

            val map: HashMap<String, String> = HashMap()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            // Sends the id from the fragment arguments, not productDTO.productId.
            map["product_id"] = productId

            map["user_id"] = appSession!!.user!!.data!!.userId!!
            Log.e("user_qe_0", "bhnjm " + map.filterKeys { it != AppConstants.PN_APP_TOKEN })
            APIClient.getClient().callFavouriteApi(map).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(
                    call: Call<ProductDTO>,
                    response: Response<ProductDTO>
                ) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals("success", true)) {
                                // The local flag flips only after server success, so a failed
                                // request leaves the next tap sending the same request again.
                                favourite = "1"
                                fragmentProductDetailsBinding!!.ivLike.setImageResource(R.mipmap.favorite)

                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    false
                                )
                            } else {
                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        requireContext(), "",
                        requireContext().resources.getString(R.string.server_error),
                        requireContext().resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Mirrors callFavouriteApi against the delete endpoint; on success favourite becomes "0", so
     * the next tap favourites the product again.
     */
    fun callUnfavouriteApi() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(), "",
                requireContext().resources.getString(R.string.network_error),
                requireContext().getString(R.string.ok), false
            )
        } else {
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            Log.e("user_type_0", "bhnjm " + appSession!!.userType!!)

            val map: MutableMap<String, String> = HashMap()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            map["product_id"] = productId

            map["user_id"] = appSession!!.user!!.data!!.userId!!


            APIClient.getClient().callFavouriteDeleteApi(map).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(
                    call: Call<ProductDTO>,
                    response: Response<ProductDTO>
                ) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals("success", true)) {
                                favourite = "0"
                                fragmentProductDetailsBinding!!.ivLike.setImageResource(R.mipmap.ic_favourite)

                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    false
                                )
                            } else {
                                utilities!!.dialogOK(
                                    context!!,
                                    "",
                                    response.body()!!.message.toString(),
                                    context!!.getString(R.string.ok),
                                    false
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    if (progressDialog.isShowing) progressDialog.dismiss()
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        requireContext(), "",
                        requireContext().resources.getString(R.string.server_error),
                        requireContext().resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

    /**
     * Posts one cart line for this product. quantity is the popup's field text, price is the unit
     * discount price, and subtotal is totalPrice as computed by the Proceed handler that calls
     * this. It requires a logged-in user.
     */
    fun callAddToCardApi(quantity: String) {
        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(), "",
                requireContext().resources.getString(R.string.network_error),
                requireContext().getString(R.string.ok), false
            )
        } else {
            val progressDialog = ProgressDialog.show(context, null, null)
            progressDialog.setContentView(R.layout.progress_loader)
            progressDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog.setCancelable(false)
            Log.e("user_type_0", "bhnjm " + appSession!!.userType!!)

            val map: HashMap<String, String> = HashMap()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            // These !! dereferences run outside any try block, so a null user, price, id, name,
            // seller or category throws before anything is sent.
            map["user_id"] = appSession!!.user!!.data!!.userId!!
            map["price"] = productDTO.discountPrice!!
            map["subtotal"] = totalPrice.toString()
            map["product_color_code"] = "#FFFFFF"
            map["product_color_id"] = "123456"
            map["product_attribute_id"] = "2323"
            map["product_attribute_name"] = "Test"

            map["product_id"] = productDTO.productId!!
            map["product_name"] = productDTO.productName!!
            map["qty"] = quantity
            map["shop_id"] = productDTO.sellerId!!
            map["category"] = productDTO.category!!


            Log.e("cart_par", "dcfvg " + map.filterKeys { it != AppConstants.PN_APP_TOKEN })

            APIClient.getClient().callAddToCardApi(map)
                .enqueue(object : Callback<ProductDTO> {
                    override fun onResponse(
                        call: Call<ProductDTO>,
                        response: Response<ProductDTO>
                    ) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        if (response.isSuccessful) {
                            try {
                                if (response.body()!!.result.equals("success", true)) {

                                    // Success opens two dialogs in sequence: the server message,
                                    // then the viewcart prompt. Confirming the second adds an
                                    // empty-argument BasketList on top of this screen.
                                    utilities!!.dialogOKre(
                                        context!!,
                                        "",
                                        response.body()!!.message.toString(),
                                        context!!.getString(R.string.ok),
                                        object : OnDialogConfirmListener {
                                            override fun onConfirm() {
                                                utilities!!.dialogOKre(
                                                    context!!, "",
                                                    context!!.getString(R.string.viewcart), context!!.getString(R.string.ok),
                                                    object : OnDialogConfirmListener {
                                                        override fun onConfirm() {

                                                            val b = Bundle()
                                                            val basket = BasketList()

                                                            basket.setArguments(b)
                                                            addFragmentWithoutRemove(
                                                                R.id.container_home,
                                                                basket,
                                                                "BasketList"
                                                            )
                                                        }
                                                    })
                                            }
                                        }
                                    )

                                } else {
                                    // A non-success result only shows the server message;
                                    // totalPrice and the form stay as they were for another
                                    // attempt.
                                    utilities!!.dialogOK(
                                        context!!,
                                        "",
                                        response.body()!!.message.toString(),
                                        context!!.getString(R.string.ok),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                        if (progressDialog.isShowing) progressDialog.dismiss()
                        if (!isAdded) return
                        utilities!!.dialogOK(
                            requireContext(), "",
                            requireContext().resources.getString(R.string.server_error),
                            requireContext().resources.getString(R.string.ok), false
                        )
                    }
                })
        }
    }

    /**
     * Asks the server which seller the user's current cart belongs to and stores it in shopId for
     * the one-seller rule in the quantity popup. It shows no loader and runs in parallel with the
     * detail request. Logged-out users send an empty user_id.
     */
    fun callSellerCheckApi() {

        if (!utilities!!.isNetworkAvailable()) {
            utilities!!.dialogOK(
                requireContext(), "",
                requireContext().resources.getString(R.string.network_error),
                requireContext().getString(R.string.ok), false
            )
        } else {


            Log.e("product_id_0", "drftg " + productId)

            val map: HashMap<String, String> = HashMap()
            map[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN

            if (appSession!!.isLogin) {
                map["user_id"] = appSession!!.user!!.data!!.userId!!
            } else {
                map["user_id"] = ""
            }


            Log.e("del_detail_0", "wesdr " + map.filterKeys { it != AppConstants.PN_APP_TOKEN })
            APIClient.getClient().callSellerCheckApi(map).enqueue(object : Callback<ProductDTO> {
                override fun onResponse(
                    call: Call<ProductDTO>,
                    response: Response<ProductDTO>
                ) {

                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals("success", true)) {

                                // seller of the items already in the cart
                                dataSellerId = response.body()!!.data!!
                                // An empty data list makes get(0) throw, and the catch below then
                                // leaves shopId as it was, "" on a fresh screen, so Add To Basket
                                // posts without a seller check.
                                shopId = dataSellerId!!.get(0).sellerId!!
                                Log.e("check_seller_id", "cfvgb " + shopId)

                            } else {

                                // This clears sellerId, not shopId. The detail response also
                                // assigns sellerId, so whichever of the two responses arrives last
                                // decides its value.
                                sellerId = ""


                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {

                    // Failure shows the server_error dialog but leaves shopId at its previous
                    // value.
                    if (!isAdded) return
                    utilities!!.dialogOK(
                        requireContext(), "",
                        requireContext().resources.getString(R.string.server_error),
                        requireContext().resources.getString(R.string.ok), false
                    )
                }
            })
        }
    }

}
