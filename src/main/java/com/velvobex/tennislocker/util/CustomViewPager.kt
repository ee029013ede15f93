/*
 * Makes a ViewPager whose swiping can be switched off: while the flag is false, both touch methods
 * return false without calling the superclass, so drags never change pages.
 */
package com.velvobex.tennislocker.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?)
    : ViewPager(context, attrs) {

    private var isScrollable: Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) super.onTouchEvent(event)
        else false
    }

    /**
     * Returning false here still passes touches on to the child pages when scrolling is off.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) super.onInterceptTouchEvent(event)
        else false
    }

    fun setScollable(isScoll: Boolean) {
        isScrollable = isScoll
    }
}
