/*
 * Serves a fixed list of fragments to a pager by index, with optional tab titles matched by
 * position. getPageTitle returns null when titles is absent or has no entry for the position.
 */
package com.velvobex.tennislocker.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

open class ViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    val titles: Array<String>? = null
) :
    FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // Returns the same fragment instances that were passed in at construction.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles != null && position >= 0 && position < titles.size) {
            titles[position]
        } else {
            null
        }
    }

    // Forces pages to be recreated whenever the data set changes
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

}
