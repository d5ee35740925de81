/*
 * Runs the last step of a checkout. When its view is created it fetches the user's basket from the
 * server. When the user taps next with the terms box checked, it serializes either
 * Global.packageList or that basket to JSON and asks for confirmation. After confirmation it posts
 * an order built from the shipping fields of the ProductDTO.Datum passed in its arguments. The
 * json and dataBasketList fields carry state between the click handler and the two asynchronous
 * requests, and appSession and utilities must be set in onViewCreated before any of this runs.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.api.APIClient
import com.bridetix.databinding.CheckoutFragment3Binding
import com.bridetix.dto.OtherDTO
import com.bridetix.dto.ProductDTO
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.OnDialogConfirmListener
import com.bridetix.utils.Utilities

import java.text.SimpleDateFormat
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckoutFragment3 : BaseFragment(), AppConstants, View.OnClickListener {
    /**
     * Null until onCreateView inflates the layout; every later access uses !!, so touching it
     * earlier throws.
     */
    private var binding: CheckoutFragment3Binding? = null
    /**
     * Keeps this empty default when arguments lack "dto", yet callProductBook requires its
     * shipping fields to be non-null.
     */
    private var bookDTO: ProductDTO.Datum = ProductDTO.Datum()
    /**
     * Stays null until a basket response reports success; a failed or unsuccessful request leaves
     * it null.
     */
    private var dataBasketList : ArrayList<ProductDTO.Datum>? = null
    private var appSession: AppSession? = null
    /**
     * Fixed once in initView, so an order sent later still carries the date the view was created.
     */
    private var currentDate : String = ""

    var utilities: Utilities? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null && arguments!!.containsKey("dto")) {
            bookDTO = arguments!!.getParcelable("dto")!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.checkout_fragment_3, container, false);
        return binding!!.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers are assigned before initView and callBasketListApi, which dereference them
        // with !!.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
        initToolBar()
        callBasketListApi()
    }

    private fun initView() {
        binding!!.btnNext.setOnClickListener(this@CheckoutFragment3)
        binding!!.btnBack.setOnClickListener(this@CheckoutFragment3)

        // Day is padded to two digits while month uses as few digits as needed; formatting follows
        // the device's default locale and time zone.
        val sdf = SimpleDateFormat("dd/M/yyyy")
         currentDate = sdf.format(Date())
        Log.e("currentDate","vgbhn "+currentDate)
    }


    /**
     * Both buttons register this fragment as listener, so their clicks are dispatched here by view
     * id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_next -> {
                // Ordering is gated on the terms checkbox; when it is unchecked, only the
                // validation dialog appears.
                if (binding!!.checkBox.isChecked){
                    Log.e("json_s_0","bghnf "+bookDTO.status)
                    // A "false" status orders the selected package, otherwise the basket contents
                    if (bookDTO.status.equals("false")){
                        json = Gson().toJson(Global.packageList)
                        Log.e("json_0","bghnf "+json)
                    }else{
                        // If the basket request has not yet succeeded, dataBasketList is null and
                        // Gson writes the literal text null.
                        json = Gson().toJson(dataBasketList)
                        Log.e("json_1","bghnf "+json)
                    }

                    // json is already set when the dialog opens, so callProductBook reads the
                    // payload chosen by this click; cancelling sends nothing.
                    utilities!!.dialogOK2(context!!, "Confirm", "Please confirm to proceed this order", "Ok","Cancel",
                        object :
                            OnDialogConfirmListener {
                            override fun onYes() {
                                callProductBook()

                            }

                            override fun onNo() {
                                return
                            }
                        })
                }else
                {
                    utilities!!.dialogOK(
                            requireContext(), getString(R.string.validation_title),
                            getString(R.string.plz_accept_terms_), getString(R.string.ok), false)
                }
            }

            R.id.btn_back -> {
                (requireContext() as HomeActivity).popFragment()
            }
        }
    }
    /**
     * Written by onClick and read by callProductBook; it is empty until the first checked click on
     * next.
     */
    private var json : String  = ""
    /**
     * Builds the order form from bookDTO, the session user and json, then posts it asynchronously
     * and reports the outcome in a dialog.
     */
    private fun callProductBook() {

        // Any exception while building or enqueuing the request is caught here; the loader is then
        // closed and the server error dialog shown.
        var dialog: ProgressDialog? = null
        try {
            // Offline, only the network dialog is shown; no loader appears and nothing is sent.
            if (!utilities!!.isNetworkAvailable) {
                utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.network_error), context!!.getString(R.string.ok), false)
            } else {

                //  ProgressBar
                dialog = ProgressDialog.show(context, null, null)
                dialog.setContentView(R.layout.progress_loader)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)

                // Request Params
                val hashMap = HashMap<String, String>()


                // Each !! here throws if that shipping field is null. The outer catch then
                // closes the loader that is already shown, and no request is sent.
                Log.e("book_check_0","hgrtf "+bookDTO.shippingAddress!!)
                Log.e("book_check_1","wsedr "+bookDTO.shippingCity!!)
                Log.e("book_check_2","qawse "+bookDTO.shippingEmail!!)
                Log.e("book_check_3","mklji "+bookDTO.shipping_first_name!!)
                Log.e("book_check_4","tgyhu "+bookDTO.shipping_last_name!!)
                Log.e("book_check_5","tgyhu "+bookDTO.shipping_phone!!)
                Log.e("book_check_6","tgyhu "+bookDTO.shipping_postal_code!!)
                Log.e("book_check_7","tgyhu "+bookDTO.shipping_state!!)
                Log.e("book_check_8","tgyhu "+bookDTO.shopId!!)
                Log.e("book_check_9","tgyhu "+bookDTO.subTotal!!)

                hashMap["code"] = AppConstants.APP_TOKEN
                // toString turns a null userId into the text null here, whereas callBasketListApi
                // throws on it.
                hashMap["user_id"] = appSession!!.user!!.data!!.userId.toString()
                hashMap["shipping_address"] = bookDTO.shippingAddress!!
                hashMap["latitude"] = bookDTO.shippingAddress!!
                hashMap["longitude"] = bookDTO.shippingAddress!!
                hashMap["shipping_amount"] = "0"
                hashMap["shipping_city"] = bookDTO.shippingCity!!

                hashMap["shipping_email"] = bookDTO.shippingEmail!!
                hashMap["shipping_first_name"] = bookDTO.shipping_first_name!!
                hashMap["shipping_last_name"] = bookDTO.shipping_last_name!!
                hashMap["shipping_phone"] = bookDTO.shipping_phone!!
                hashMap["shipping_postal_code"] = bookDTO.shipping_postal_code!!
                hashMap["shipping_state"] = bookDTO.shipping_state!!
                hashMap["shop_id"] = "0"
                // For status "false" the quantities of every package are summed, for example qty
                // "2" and "3" give "5"; a non-numeric qty throws and lands in the outer catch.
                // Otherwise bookDTO.qty is sent as it stands.
                hashMap["total_qty"] = if (bookDTO.status.equals("false")) Global.packageList.sumOf { it.qty!!.toInt() }.toString() else bookDTO.qty!!
                hashMap["order_date"] = currentDate
                hashMap["shipping_method_amount"] = bookDTO.discountPrice!!
                hashMap["shipping_method_name"] = bookDTO.total!!
                hashMap["coupon_code"] = ""
                hashMap["sub_total_amount"] = bookDTO.subTotal!!
                hashMap["tax_amount"] = "0"
                hashMap["payment_type"] = "Cash On Delivery"
                hashMap["shipping_cost"] = "0"
                // Carries the same value as sub_total_amount, with tax, shipping and shipping cost
                // sent as "0".
                hashMap["total_amount"] = bookDTO.subTotal!!
                hashMap["status"] = bookDTO.status!!

                hashMap["products"] = json

                Log.e("check_d_0","vgbhn "+hashMap)

                val call = APIClient.getClient().callCreateOrder(hashMap)

                call.enqueue(object : Callback<OtherDTO> {
                    override fun onResponse(call: Call<OtherDTO>, response: Response<OtherDTO>) {
                        // The loader is closed before the isAdded check, so it is dismissed even
                        // when the fragment has left its activity.
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        // Once detached, requireContext would throw, so no dialog is attempted.
                        if (!isAdded) return
                        // A non-2xx response shows the server error dialog.
                        if (response.isSuccessful) {
                            try {
                                // The result is compared ignoring case. Confirming the success
                                // dialog starts a fresh HomeActivity and finishes the current one.
                                if (response.body()!!.result.equals("success", true)) {
                                    utilities!!.dialogOKre(context!!, "", response.body()!!.message.toString(), context!!.getString(R.string.ok),object :
                                        OnDialogConfirmListener {
                                        override fun onYes() {
                                            startActivity(Intent(context,HomeActivity::class.java))
                                            activity!!.finish()
                                        }

                                        override fun onNo() {
                                            return
                                        }
                                    })
                                } else {
                                    // A successful HTTP response with any other result shows the
                                    // server's own message.
                                    utilities!!.dialogOK(
                                            requireContext(), "",
                                            response.body()!!.message.toString(), context!!.getString(R.string.ok), false)
                                }
                            } catch (e: Exception) {
                                // A null body or message ends here and is only printed, so the
                                // user sees no dialog.
                                e.printStackTrace()
                            }
                        } else {
                            utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                        }
                    }

                    override fun onFailure(call: Call<OtherDTO>, t: Throwable) {
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if (!isAdded) return
                        utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                    }
                })
            }
        } catch (e: Exception) {
            // Reached mainly through the !! checks while building parameters; dialog is null if
            // the failure came before the loader was shown.
            e.printStackTrace()
            dialog?.dismiss()
            utilities!!.dialogOK(requireContext(), "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
        }

    }

    /**
     * Loads the user's basket into dataBasketList so onClick can serialize it when the order is
     * not a package order.
     */
    private fun callBasketListApi() {
        if (!utilities!!.isNetworkAvailable) {
            utilities!!.dialogOK(context!!, "", resources.getString(R.string.network_error), getString(R.string.ok), false)
        } else {

            val hashMap = HashMap<String, String>()

            hashMap["code"] = AppConstants.APP_TOKEN
            // Throws if the session user has no id; that is not caught here and propagates out of
            // onViewCreated.
            hashMap["user_id"] = appSession!!.user!!.data!!.userId!!

            val call = APIClient.getClient().callCardListApi(hashMap)

            call.enqueue(object : Callback<ProductDTO> {
                override fun onResponse(call: Call<ProductDTO>, response: Response<ProductDTO>) {
                    // The body is logged before the success check, so an error response logs null.
                    Log.e("req_list_e","bnhu "+response.body().toString())

                    // Only a field is assigned on this path, so there is no isAdded check; an
                    // unsuccessful result shows nothing to the user.
                    if (response.isSuccessful) {
                        Log.e("success_1","bnhu "+response.body()?.result)
                        try {
                            if (response.body()!!.result.equals("success", true)) {

                                // Replaces any earlier list wholesale with the server's data.
                                dataBasketList = response.body()!!.data!!
                                Log.e("list_size","vbghy "+dataBasketList!!.size)

                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onFailure(call: Call<ProductDTO>, t: Throwable) {
                    Log.e("req_list_e","bnhu "+t.toString())
                    // A network failure after the fragment was detached is only logged.
                    if (!isAdded) return
                    utilities!!.dialogOK(context!!, "", context!!.resources.getString(R.string.server_error), context!!.resources.getString(R.string.ok), false)
                }
            })
        }
    }

    private fun initToolBar() {
    }


    fun isValidEmail(): Boolean {
        return true
    }
}
