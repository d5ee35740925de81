/*
 * Handles the Retrofit reply to an add-to-cart request made from ProductDetails. Either outcome
 * first closes the progress dialog if it is showing, then shows a message through the fragment's
 * utilities. A "success" result uses a dialog wired to CallAddToCardDialogListener, which
 * navigates on confirm; any other result shows a plain OK dialog; a transport failure shows the
 * server error text.
 */
package com.bridetix.fragments

import android.app.ProgressDialog
import com.bridetix.R
import com.bridetix.dto.ProductDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CallAddToCardCallback(
    val productDetails: ProductDetails,
    private val progressDialog: ProgressDialog?,
) : Callback<ProductDTO> {


    override fun onResponse(
        call: Call<ProductDTO>,
        response: Response<ProductDTO>,
    ) {

        // The null check lets callers pass no progress dialog; the isShowing check skips one that
        // is already closed.
        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        // A non-2xx response falls through with only the progress dialog closed.
        if (response.isSuccessful) {
            try {

                // The match ignores case, so "SUCCESS" or "Success" also take this branch.
                if (response.body()!!.result.equals("success", ignoreCase = true)) {

                    productDetails.utilities!!.dialogOKre(
                        productDetails.context!!, "",
                        response.body()!!.message.toString(),
                        productDetails.context!!.getString(R.string.ok),
                        CallAddToCardDialogListener(this)
                    )

                } else {

                    productDetails.utilities!!.dialogOK(productDetails.context!!,
                        "",
                        response.body()!!.message.toString(),
                        productDetails.context!!.getString(R.string.ok),
                        false)

                }

            } catch (e: Exception) {
                // Any exception in the block, including a null body or context reaching !!, is
                // only printed, so no dialog appears.
                e.printStackTrace()
            }
        }
    }

    /**
     * Retrofit calls this for transport errors such as no connection, so the reply body is never
     * read here.
     */
    override fun onFailure(call: Call<ProductDTO>, t: Throwable) {

        if (progressDialog != null && progressDialog.isShowing) {
            progressDialog.dismiss()
        }

        productDetails.utilities!!.dialogOK(productDetails.requireContext(),
            "",
            productDetails.context!!.resources.getString(R.string.server_error),
            productDetails.context!!.resources.getString(R.string.ok), false)

    }

}
