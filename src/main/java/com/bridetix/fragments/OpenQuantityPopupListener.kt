/*
 * Dialog listener whose yes and no handlers both do nothing.
 */
package com.bridetix.fragments

import com.bridetix.utils.OnDialogConfirmListener

class OpenQuantityPopupListener() : OnDialogConfirmListener {

    override fun onYes() {}
    override fun onNo() {}


}
