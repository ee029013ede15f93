package com.velvobex.tennislocker

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration

/**
 * A click listener that runs [onDoubleTap] only on a double tap: the second of two clicks on the
 * view within the system's double-tap timeout. A single click does nothing; a third click starts
 * a new pair.
 */
class OnDoubleTapListener(private val onDoubleTap: () -> Unit) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime != 0L && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
            lastClickTime = 0L
            onDoubleTap()
        } else {
            lastClickTime = now
        }
    }
}
