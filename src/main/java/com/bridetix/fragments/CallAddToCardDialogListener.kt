/*
 * Confirm handler for the add-to-cart success dialog. Yes shows the bottom navigation and replaces
 * the home container with BasketList without a back-stack entry; no does nothing.
 */
package com.bridetix.fragments

import com.bridetix.R
import com.bridetix.activities.HomeActivity
import com.bridetix.utils.OnDialogConfirmListener

class CallAddToCardDialogListener(private val callback: CallAddToCardCallback) :
    OnDialogConfirmListener {

    override fun onYes() {

        (callback.productDetails.requireContext() as HomeActivity).hideAndShowBottomNavigation(true)
        callback.productDetails.replaceFragmentWithoutBack(R.id.container_home, BasketList(),
            "Login")

    }

    override fun onNo() {}


}
