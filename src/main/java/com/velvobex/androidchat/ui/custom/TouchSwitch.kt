/*
 * A switch that reports, with each check change, whether a touch-down came before it. It registers
 * itself as its own listener and passes the view, the new state and that flag to onCheckedChanged.
 */
package com.velvobex.androidchat.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

class TouchSwitch(context: Context, attrs: AttributeSet?) :
    SwitchCompat(context, attrs), CompoundButton.OnCheckedChangeListener {

    // Set when a touch-down precedes the next check change, i.e. the change came from the user
    private var justDown = false
    var onCheckedChanged: ((CompoundButton, Boolean, Boolean) -> Unit)? = null

    init {
        // Replacing this listener through setOnCheckedChangeListener would stop onCheckedChanged
        // from being called.
        setOnCheckedChangeListener(this)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            justDown = true
        }
        return super.onTouchEvent(event)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        onCheckedChanged?.invoke(compoundButton, checked, justDown)
        // The flag is cleared after each change. A touch-down that causes no change leaves it set
        // until the next change.
        justDown = false
    }
}
