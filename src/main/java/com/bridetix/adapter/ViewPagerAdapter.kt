/*
 * Supplies swipeable pages for a ViewPager, one per entry in imgList, each an inflated layout
 * whose image view is filled with the entry's productImage through Glide. instantiateItem adds the
 * page to the container and returns the view itself as the page key. isViewFromObject matches on
 * that key, and destroyItem removes it again.
 */
package com.bridetix.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridetix.R
import com.bridetix.dto.ProductDTO

import java.util.ArrayList

class ViewPagerAdapter(private var imgList: ArrayList<ProductDTO.Datum>, private val mContext: Context) :
        PagerAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private var image:String? = null

    override fun getCount(): Int {

        return imgList.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // The key is the page view returned by instantiateItem, so this cast and the one in
        // destroyItem require the root of item_swipe_image to be a ConstraintLayout; any other
        // root type throws ClassCastException.
        return view == o as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val view = layoutInflater!!.inflate(R.layout.item_swipe_image, container, false)

        val imageView = view
                .findViewById<ImageView>(R.id.image_view_details)

        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.placeholder_image)
        requestOptions.error(R.drawable.placeholder_image)

        Log.e("image_check_11", "hnjmk " + imgList[position].productImage)
        Log.e("image_check_12", "hnjmk " + imgList.size)

        Glide.with(mContext)
                .setDefaultRequestOptions(requestOptions)
                .load(imgList[position].productImage)
                .into(imageView)

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
