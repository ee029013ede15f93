/*
 * Supplies the walkthrough pages to a ViewPager. Each page is inflated from item_walkthrough and
 * filled from the item at its position. instantiateItem adds the page to the container and
 * destroyItem removes it. The inflated view is also the key the pager hands back, which is why
 * isViewFromObject only compares identities.
 */
package com.velvobex.tennislocker.ui.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.WalkThoughItem

/**
 * Pages of the pre-login walkthrough in LoginFragment: one icon, title and text per page.
 */
class WalkThroughAdapter(private val items: List<WalkThoughItem>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val page = LayoutInflater.from(container.context)
            .inflate(R.layout.item_walkthrough, container, false)
        page.findViewById<ImageView>(R.id.iv_walkthrough_icon).setImageResource(item.icon)
        page.findViewById<TextView>(R.id.tv_walkthrough_title).text = item.title
        page.findViewById<TextView>(R.id.tv_walkthrough_content).text = item.content
        // The pager expects instantiateItem to attach the page itself. Because inflate was called
        // with attachToRoot false, the page is added here exactly once.
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
