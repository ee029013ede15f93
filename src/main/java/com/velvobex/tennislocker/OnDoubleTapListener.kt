package com.velvobex.tennislocker

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration

/**
 * A click listener that runs [onDoubleTap] on the second of two clicks on the view that come within
 * the system's double-tap timeout; single clicks do nothing.
 */
class OnDoubleTapListener(private val onDoubleTap: () -> Unit) : View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.uptimeMillis()
        if (lastClick != 0L && now - lastClick <= ViewConfiguration.getDoubleTapTimeout()) {
            lastClick = 0L
            onDoubleTap()
        } else {
            lastClick = now
        }
    }
}
