/*
 * Inflates the fragment_delivery_status layout and, once the view is created, builds the session
 * and utility helpers and then calls initView.
 */
package com.bridetix.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bridetix.R
import com.bridetix.databinding.FragmentDeliveryStatusBinding
import com.bridetix.utils.AppConstants
import com.bridetix.utils.AppSession
import com.bridetix.utils.Utilities

class CompleteDeliveryStatus : BaseFragment(), AppConstants {
    private var fragmentDeliveryStatusBinding: FragmentDeliveryStatusBinding? = null
    private lateinit var appSession: AppSession
    private var utilities: Utilities? = null
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        fragmentDeliveryStatusBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_delivery_status, container, false)
        // The binding is kept in the field before its root is returned, so later lifecycle methods
        // can reach the layout's views through it.
        return fragmentDeliveryStatusBinding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! and requireContext both need the fragment to be attached, which holds during
        // onViewCreated.
        appSession = AppSession(context!!)
        utilities = Utilities.getInstance(requireContext())
        initView()
    }

    private fun initView() {
    }

}
