package com.bridetix.utils

import android.view.View

/**
 * Click listener for a list row that reports the row's position to its callback.
 */
class OnItemClickListener(private val position: Int, private val callback: OnItemClickCallback) : View.OnClickListener {

    override fun onClick(view: View) {
        callback.onItemClicked(view, position)
    }

    interface OnItemClickCallback {
        fun onItemClicked(view: View, position: Int)
    }
}
