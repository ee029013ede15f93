package com.velvobex.tennislocker.ui.analysis.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An image button with an on/off state (the grid, camera and audio switches of the camera preview):
 * a click flips it, the state shows through android.R.attr.state_checked, and a listener hears each change.
 */
class ToggleImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr), Checkable {

    private var checkedState = false

    var onCheckedChangeListener: ((ToggleImageButton, Boolean) -> Unit)? = null

    override fun isChecked(): Boolean = checkedState

    override fun setChecked(checked: Boolean) {
        if (checkedState == checked) return
        checkedState = checked
        refreshDrawableState()
        onCheckedChangeListener?.invoke(this, checked)
    }

    override fun toggle() {
        isChecked = !checkedState
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checkedState) mergeDrawableStates(state, CHECKED_STATE)
        return state
    }

    companion object {
        private val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
