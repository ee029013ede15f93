/*
 * ViewPager whose swiping can be switched off: while isScrollable is false, both touch handlers
 * return false, so the pager neither takes nor consumes touches and they stay with child views.
 * Only touch input is blocked, so page changes made from code still work.
 */
package com.velvobex.coachapp.lib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Starts true, so the pager behaves like a plain ViewPager until setScollable(false) is
     * called.
     */
    private var isScrollable = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) super.onTouchEvent(event) else false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isScrollable) super.onInterceptTouchEvent(event) else false
    }

    fun setScollable(isScoll : Boolean){
        this.isScrollable = isScoll
    }
}
