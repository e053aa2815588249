/*
 * Backs a classic ViewPager with one page per layout resource id, inflating each page when the
 * pager asks for it and removing it when the page is destroyed.
 */
package com.zenrevo.casttotv.webcast.miracast.mobilescreensharing.wificast.screencast.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** One page per layout id, inflated as given. */
class PagerAdapter(private val layouts: IntArray, private val context: Context) :
    androidx.viewpager.widget.PagerAdapter() {

    override fun getCount(): Int = layouts.size

    /**
     * instantiateItem returns the inflated view itself as the page key, so checking identity is
     * enough here.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(layouts[position], container, false)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
