/*
 * Spinner adapter over a list of string maps, showing each map's "value" entry in a TextView with
 * id text inside layoutResourceId. Position 0 is styled with hintColor and every other row with
 * textColor. Both the closed view and the dropdown inflate a new row on every call without reusing
 * convertView. mContext must be an Activity. Exceptions are printed, and the last row stored in
 * the shared row field is returned.
 */
package com.bridetix.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.bridetix.R
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class CustomSpinnerForAll(internal var mContext: Context, internal var layoutResourceId: Int, internal var list: ArrayList<HashMap<String,String>>, internal var textColor: Int, internal var hintColor: Int, internal var backgroundColor: Int) : ArrayAdapter<HashMap<String, String>>(mContext, layoutResourceId, list) {

    internal var fuelType: List<String>? = null
    /**
     * Shared by both view methods. If a call throws after inflation, the half-bound row is
     * returned. If it throws before inflation, the row from an earlier call, or null, is returned.
     */
    internal var row: View? = null
    internal var status: Boolean = false

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View? {
        return getCustomDropDownView(position, convertView, parent)
    }

    override fun getCount(): Int {
        // Stays 0 if reading the list size throws.
        var count = 0
        try {
            count = list.size
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }

        return count
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Throws NullPointerException when getCustomView returns null, which happens when it fails
        // before any row has been inflated.
        return getCustomView(position, convertView, parent)!!
    }


    fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View? {

        try {

            // A non-Activity context throws ClassCastException here, which is caught below.
            val inflater = (mContext as Activity)
                .layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            val label = row!!.findViewById<TextView>(R.id.text)

            Log.i(javaClass.name,  Locale.getDefault().displayLanguage)

            // The first entry acts as the hint
            if (position == 0) {
                label.setTextColor(hintColor)
            } else {
                label.setTextColor(textColor)
            }

            // A map without a "value" key sets null text.
            label.text = list[position]["value"]
            return row
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return row
    }


    fun getCustomDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        try {


            val inflater = (mContext as Activity)
                .layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            val label = row!!.findViewById<TextView>(R.id.text)
            // Dropdown rows may wrap to two lines, unlike the closed view.
            label.isSingleLine = false

            label.maxLines = 2
            label.text = "  " + list[position]["value"] + "  "

            // Both branches set the same background, so only the text color differs.
            when {
                position == 0 -> {
                    label.setBackgroundColor(backgroundColor)
                    label.setTextColor(hintColor)
                }

                else -> {
                    label.setBackgroundColor(backgroundColor)
                    label.setTextColor(textColor)
                }
            }



        } catch (e: Exception) {
            e.printStackTrace()
        }

        return row
    }


}
