/*
 * A ViewPager whose touch paging can be switched off through swipeEnable. When it is off, both
 * touch handlers return false, so the pager neither intercepts nor consumes gestures.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoneSwipeViewPager : ViewPager {
    var swipeEnable: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnable) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
