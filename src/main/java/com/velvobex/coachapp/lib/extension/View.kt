/*
 * Helpers for View visibility, hiding the soft keyboard, and running code once after the first
 * layout pass with a non-zero size.
 */
package com.velvobex.coachapp.lib.extension

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

fun View.isVisible() = (this.visibility == View.VISIBLE)

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    // This uses GONE, not INVISIBLE, so the view gives up its layout space.
    this.visibility = View.GONE
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.setVisible(visible: Boolean?, invisible: Boolean = false) {
    // A null value counts as not visible.
    this.visibility = if (visible == true) {
        View.VISIBLE
    } else if (invisible) {
        View.INVISIBLE
    } else {
        View.GONE
    }
}

fun View.afterMeasured(f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener stays attached until both sizes are positive, then removes itself so f
            // runs only once.
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}
