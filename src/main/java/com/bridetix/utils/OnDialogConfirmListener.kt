package com.bridetix.utils

/**
 * Answer of a dialog. A listener that only cares about confirmation overrides onConfirm, which a
 * yes reaches through the default onYes.
 */
interface OnDialogConfirmListener {
    fun onYes() {
        onConfirm()
    }

    fun onNo() {}

    fun onConfirm() {}
}
