/*
 * Shows the signed-in user's basket as a vertical list, keeps running totals of price and item
 * count, and passes those totals to checkout when Buy is pressed. onViewCreated sets up the
 * session, helpers, toolbar and list, then calls callBasketListApi. That call's callback rebuilds
 * dataBasketList and the adapter, recomputes totalPrice and quantity_count, and updates the host's
 * badge. The plus and minus row callbacks compute a new row subtotal and send it through
 * callQuantityUpdate. The delete callback goes through callDeleteCart. Both paths end by calling
 * callBasketListApi again, so the server's list is the only source of the totals. The Buy handler
 * reads those totals, so it depends on a load having finished.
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
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.adapter.BasketAdapter
import com.bridetix.api.APIClient
import com.bridetix.databinding.BasketListBinding
import com.bridetix.dto.LoginDTO
import com.bridetix.dto.OtherDTO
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
 * Implements View.OnClickListener for the Buy button only, and mixes in AppConstants alongside
 * BaseFragment.
 */
class BasketList : BaseFragment(), AppConstants, View.OnClickListener {

    /**
     * Set in onCreateView and read with !! everywhere else, so no method here may run before the
     * view is inflated.
     */
    private var rvListBinding: BasketListBinding? = null
    private lateinit var appSession: AppSession
    lateinit var utilities: Utilities
    /**
     * Assigned only on a successful list response. The row callbacks index into it, and they can
     * only fire from an adapter built from it.
     */
    lateinit var dataBasketList: ArrayList<ProductDTO.Datum>
    /**
     * Created only when a load returns at least one row. callDeleteCart uses it only from a row
     * click, when an adapter already exists.
     */
    lateinit var basketAdapter: BasketAdapter
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * A fresh Datum reused as the checkout payload. Only shopId, status, subTotal and qty are
     * filled in here.
     */
    private var bookDTO: ProductDTO.Datum = ProductDTO.Datum()
    /**
     * Scratch values shared by the plus and minus callbacks. They are overwritten on each tap and
     * are not part of the basket totals.
     */
    private var subtotal: Int = 0
    private var quantity: Double = 0.0
    private var price: Double = 0.0
    private var total_cost: Double = 0.0
    /**
     * Sum of the row subtotals from the last load. A value of 0 makes Buy show the add_product
     * dialog instead of navigating.
     */
    var totalPrice: Int = 0
    /**
     * Sum of the row quantities, pushed to the host through setCount.
     */
    var quantity_count: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        rvListBinding = DataBindingUtil.inflate(inflater, R.layout.basket_list, container, false)
        return rvListBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The session and utilities must exist before callBasketListApi, which checks the network
        // through utilities and reads the user from appSession.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(context!!)
        Utilities.hideKeyboard(view)
        initToolBar()
        initView()
        callBasketListApi()
    }

    override fun onClick(v: View?) {
        // The only view registered with this listener is buyButton, set up in initView.
        when (v!!.id) {

            R.id.buyButton -> {
                Log.e("check_list_0", "bhnjm " + totalPrice.toString())
                // Comparing the string form is the same as checking totalPrice == 0.
                if (totalPrice.toString() == "0") {
                    utilities.dialogOK(
                        context!!,
                        "",
                        getString(R.string.add_product),
                        getString(R.string.ok),
                        false
                    )
                } else {
                    // Basket checkout always sends shopId "0" and status "true", whatever the rows
                    // contain.
                    bookDTO.shopId = "0"
                    bookDTO.status = "true"
                    // The checkout screens read the amount and the item count from this DTO as
                    // strings, so both sums are copied in just before navigating.
                    bookDTO.subTotal = totalPrice.toString()
                    bookDTO.qty = quantity_count.toString()
                    (requireContext() as HomeActivity).hideAndShowBottomNavigation(false)
                    val bundle = Bundle()
                    bundle.putParcelable("dto", bookDTO)
                    // Passed next to the DTO so the checkout screen receives "basket" under the
                    // key "screen".
                    bundle.putString("screen", "basket")
                    val checkoutFragment = CheckoutFragment1()
                    checkoutFragment.setArguments(bundle)
                    replaceFragmentWithBack(
                        R.id.container_home,
                        checkoutFragment,
                        "HomeFragment",
                        "BasketList"
                    )
                }

            }
        }
    }

    private fun initView() {
        linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager!!.orientation = LinearLayoutManager.VERTICAL
        rvListBinding?.rvOrder?.layoutManager = linearLayoutManager
        (requireContext() as HomeActivity).selectBasketTab()
        rvListBinding!!.buyButton.setOnClickListener(this)
    }

    private fun initToolBar() {
        val title: TextView = rvListBinding!!.toolbarTitle
        title.text = resources.getString(R.string.cart_list)
    }

    //  Get Card List
    internal fun callBasketListApi() {
        // When offline only the dialog is shown, and the list and totals keep their previous
        // values.
        if (!utilities.isNetworkAvailable) {
            utilities.dialogOK(context!!,"",resources.getString(R.string.network_error),getString(R.string.ok), false)
        } else {
            // The loader uses a custom layout on a transparent window and can't be cancelled. It
            // stays up until a callback dismisses it.
            var dialog:ProgressDialog? = ProgressDialog.show(context!!, null, null)
            dialog!!.setContentView(R.layout.progress_loader)
            val window = dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(false)
            val params = HashMap<String, String>()
            params["code"] = AppConstants.APP_TOKEN
            // The !! calls throw if no user is stored in the session or the user has no id.
            val user: LoginDTO = appSession.user!!
            params["user_id"] = user.getData()!!.getUserId()!!
            val apiCall = APIClient.getClient().callCardListApi(params)
            // The callbacks run on the main thread, Retrofit's default delivery on Android, so
            // they can touch views and dialogs directly.
            apiCall.enqueue(object : Callback<ProductDTO?> {
                override fun onResponse(
                    call: Call<ProductDTO?>,
                    response: Response<ProductDTO?>
                ) {
                    Log.e("req_list_e", "bnhu " + response.body().toString())
                    // The loader is dismissed first so it closes for every HTTP outcome, including
                    // non-2xx responses that are otherwise ignored.
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        Log.e("success_1", "bnhu ${response.body()?.result}")
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                // Both totals are reset before summing so that a reload doesn't
                                // add to the old sums.
                                totalPrice = 0
                                quantity_count = 0
                                dataBasketList = response.body()!!.data!!
                                Log.e("list_si_0", """vbghy ${dataBasketList.size}""")
                                // With an empty list no new adapter is set. The loop adds nothing,
                                // so the totals stay 0 and the badge becomes "0".
                                if (dataBasketList.size > 0) {
                                    basketAdapter = BasketAdapter(
                                        requireContext(),
                                        onItemClickCallbackDelete,
                                        onItemClickCallbackPlus,
                                        onItemClickCallbackMinus,
                                        dataBasketList
                                    )
                                    rvListBinding?.rvOrder?.adapter = basketAdapter
                                }
                                Log.e("list_si_1", """vbghy ${dataBasketList.size}""")
                                // Example: rows with subtotal "300" and qty "2", and subtotal
                                // "150" and qty "1", give totalPrice 450 and quantity_count 3.
                                for (i in dataBasketList.indices){
                                    Log.e("list_si_2", """vbghy ${dataBasketList.size}""")
                                        // Each subtotal and quantity must be an integer string. A
                                        // null or non-integer value such as "12.5" throws here, and
                                        // the catch below clears the partial total, so Buy refuses it.
                                        totalPrice = totalPrice + (dataBasketList[i].getSubTotal()!!.toInt())
                                    Log.e("list_si_3", """vbghy ${dataBasketList.size}""")
                                        quantity_count = quantity_count + (dataBasketList[i].getQty()!!.toInt())
                                }
                                Log.e("check_price_0", "${"vgbhn "}$totalPrice")
                                Log.e("check_price_1", "${"vgbhn "}$quantity_count")
                                (requireContext() as HomeActivity).setCount(quantity_count.toString())
                            } else {
                                (requireContext() as HomeActivity).setCount("0")
                                utilities.dialogOK(context!!, "", "${response.body()!!.message}", getString(R.string.ok),
                                    false)

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            totalPrice = 0
                        }
                    }
                }

                override fun onFailure(call: Call<ProductDTO?>, t: Throwable) {
                    Log.e("req_list_e", "bnhu " + t.toString())
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    // The loader is dismissed before the isAdded check, so it closes even when the
                    // fragment has already left the screen.
                    if (!isAdded) return
                    utilities.dialogOK(context!!, "", resources.getString(R.string.server_error),
                        resources.getString(R.string.ok), false)
                }
            })
        }
    }

    /**
     * Asks for confirmation first. Only Yes reads the row's card id and starts the delete call. No
     * does nothing.
     */
    var onItemClickCallbackDelete: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                utilities.dialogOK2(context!!,"CartList","Do you want to remove product?","Yes","No",object:OnDialogConfirmListener{
                    override fun onYes() {
                        var cardId = dataBasketList[position].getCardId()!!
                        callDeleteCart(position,cardId)
                    }

                    override fun onNo() {
                    }

                })
            }
        }

    /**
     * A row quantity of 5 or more is refused with the maximum message. Otherwise the new quantity
     * is current + 1. Example: qty "3" at price "120" sends qty "4.0" and subtotal "480".
     */
    var onItemClickCallbackPlus: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                quantity = dataBasketList[position].getQty()!!.toDouble()
                if (quantity > 4) {
                    utilities.dialogOK(context!!,"",context!!.getString(R.string.maximum),context!!.getString(R.string.ok),false)
                }else{
                    quantity = dataBasketList[position].getQty()!!.toDouble() + 1
                    price = dataBasketList[position].getPrice()!!.toDouble()
                    Log.e("check_cal_0", "${"nhmkj "}$quantity")
                    Log.e("check_cal_1", "${"nhmkj "}$price")
                     // toInt truncates toward zero. For example, 3 × 9.99 = 29.97 becomes 29.
                     subtotal = (quantity * price).toInt()
                    Log.e("check_cal_3", "${"nhmkj "}$subtotal")
                    callQuantityUpdate(dataBasketList[position].getCardId()!!,quantity.toString(),subtotal.toString())
                }

            }
        }

    /**
     * A row quantity below 2 is refused with the minimum message, so minus never goes under 1.
     * Example: qty "2" at price "50" sends qty "1.0" and subtotal "50".
     */
    var onItemClickCallbackMinus: OnItemClickListener.OnItemClickCallback =
        object : OnItemClickListener.OnItemClickCallback {
            override fun onItemClicked(view: View, position: Int) {
                quantity = dataBasketList[position].getQty()!!.toDouble()
                if (quantity < 2) {
                    utilities.dialogOK(context!!,"",context!!.getString(R.string.minimum),context!!.getString(R.string.ok),false)
                }else{
                    quantity = dataBasketList[position].getQty()!!.toDouble() - 1
                    price = dataBasketList[position].getPrice()!!.toDouble()
                    Log.e("check_cal_0", "${"nhmkj "}$quantity")
                    Log.e("check_cal_1", "${"nhmkj "}$price")
                    subtotal = (quantity * price).toInt()
                    Log.e("check_cal_3", "${"nhmkj "}$subtotal")
                    callQuantityUpdate(dataBasketList[position].getCardId()!!,quantity.toString(),subtotal.toString())
                }

            }
        }

    /**
     * Sends the new quantity and subtotal for one card without a loader of its own. The local list
     * isn't edited here. The screen changes only through the reload that follows a success.
     */
    fun callQuantityUpdate(cardId:String,quantity:String,subtotal: String) {
        if (!utilities.isNetworkAvailable) {
            utilities.dialogOK(requireContext(),"", resources.getString(R.string.network_error), getString(R.string.ok),false)
        } else {

            // Only logs the user type, but the !! still throws if the session has none.
            Log.e("user_type_0", """bhnjm ${appSession.userType!!}""")
            val params = HashMap<String, String>()
            // The token goes under AppConstants.PN_APP_TOKEN here, while the list call sends it
            // under "code".
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params["card_id"] = cardId
            params["subtotal"] = subtotal
            params["qty"] = quantity
            val apiCall = APIClient.getClient().callQuantityUpdate(params)
            apiCall.enqueue(object : Callback<OtherDTO?> {
                override fun onResponse(call: Call<OtherDTO?>, response: Response<OtherDTO?>) {
                    if (response.isSuccessful) {
                        try {
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {
                                totalPrice = 0
                                quantity_count = 0
                                // Reloads from the server so the rows, totals and badge all
                                // reflect the server's stored quantity and subtotal.
                                callBasketListApi()

                            } else {
                                utilities.dialogOK(context!!, "", "${response.body()!!.message}",
                                    getString(R.string.ok),
                                    false)

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<OtherDTO?>, t: Throwable) {
                    // Skips the dialog once the fragment is detached, since requireContext would
                    // throw.
                    if (!isAdded) return
                    utilities.dialogOK(
                        requireContext(),
                        "",
                        resources.getString(R.string.server_error),
                        resources.getString(R.string.ok),
                        false
                    )
                }
            })
        }
    }


    //  Delete a product from cart
    fun callDeleteCart(position: Int,cardId:String) {
        // When offline, nothing is removed and only the network dialog is shown.
        if (!utilities.isNetworkAvailable) {
            utilities.dialogOK(requireContext(),"", resources.getString(R.string.network_error), getString(R.string.ok),false)
        } else {
            // Same non-cancellable transparent loader as the list call, dismissed in both
            // callbacks.
            var dialog:ProgressDialog? = ProgressDialog.show(context, null, null)
            dialog!!.setContentView(R.layout.progress_loader)
            val window = dialog!!.window
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.setCancelable(false)
            Log.e("user_type_0", """bhnjm ${appSession.userType!!}""")
            val params = HashMap<String, String>()
            params[AppConstants.PN_APP_TOKEN] = AppConstants.APP_TOKEN
            params["card_id"] = cardId
            val apiCall = APIClient.getClient().callDeleteCardApi(params)
            apiCall.enqueue(object : Callback<OtherDTO?> {
                override fun onResponse(call: Call<OtherDTO?>, response: Response<OtherDTO?>) {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    if (response.isSuccessful) {
                        try {
                            // On success the server's message is shown first. Removing the row and
                            // reloading wait until the user confirms that dialog.
                            if (response.body()!!.result.equals("success", ignoreCase = true)) {

                                utilities.dialogOKre(context!!, "", "${response.body()!!.message}",
                                    getString(R.string.ok),
                                    object : OnDialogConfirmListener {
                                        override fun onYes() {
                                            // position is the index captured when the delete icon
                                            // was tapped, so it only matches if dataBasketList
                                            // hasn't been replaced by a reload in between.
                                            dataBasketList.removeAt(position)
                                            basketAdapter.notifyDataSetChanged()
                                            // The totals are cleared before the reload, so Buy
                                            // stays disabled until the new sums arrive.
                                            totalPrice = 0
                                            quantity_count = 0
                                            callBasketListApi()
                                        }

                                        override fun onNo() {
                                        }

                                    })
                            } else {
                                utilities.dialogOK(context!!, "", "${response.body()!!.message}",
                                    getString(R.string.ok),
                                    false)

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<OtherDTO?>, t: Throwable) {
                    if (dialog != null && dialog!!.isShowing) {
                        dialog!!.dismiss()
                    }
                    if (!isAdded) return
                    utilities.dialogOK(
                        requireContext(),
                        "",
                        resources.getString(R.string.server_error),
                        resources.getString(R.string.ok),
                        false
                    )
                }
            })
        }
    }

    /**
     * Nothing is reloaded on resume. The list loads in onViewCreated and after each successful
     * update or delete.
     */
    override fun onResume() {
        super.onResume()

    }
}
