/*
 * A card that flips a checked state on each click, recolours a child text and icon, and exposes
 * the state to drawables. The ids of those children come from the cardText and cardIcon attributes
 * in init. The children are looked up only once the card is attached to a window, so setChecked
 * and toggle must not run before attachment. toggle sets the new state and then tells the
 * listener.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.velvobex.tennislocker.R

class CheckableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs), Checkable {

    lateinit var textView: TextView
    lateinit var imgView: ImageView
    /**
     * Resource ids of the child views, read from attributes; 0 when the attribute is absent.
     */
    private val text: Int
    private val icon: Int
    private var isChecked = false
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Merged into the drawable state while checked, so state lists can react to state_checked.
     */
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)

    init {
        val obs =
            context.theme.obtainStyledAttributes(
                attrs, R.styleable.CheckableCardView,
                0, 0
            )
        try {
            text = obs.getResourceId(R.styleable.CheckableCardView_cardText, 0)
            icon = obs.getResourceId(R.styleable.CheckableCardView_cardIcon, 0)
        } finally {
            obs.recycle()
        }

        // The background is a colour state list, so it follows the checked state through
        // onCreateDrawableState.
        setCardBackgroundColor(ContextCompat.getColorStateList(context,R.drawable.bg_checkable_cardview))
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        textView = findViewById(text)
        imgView = findViewById(icon)
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        setChecked(!isChecked)
        // setChecked alone never notifies; only toggle calls the listener, and it does so after
        // the state has changed.
        onCheckedChangeListener?.onCheckedChange(this, isChecked)
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        if (!isChecked) {
            textView.setTextColor(context.resources.getColor(R.color.blackish_text))
            imgView.setColorFilter(context.resources.getColor(R.color.transparent))
        } else {
            textView.setTextColor(context.resources.getColor(R.color.white))
            imgView.setColorFilter(context.resources.getColor(R.color.white))
        }
        // Rebuilds the drawable state so the background colour matches the new value.
        refreshDrawableState()
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so state_checked fits when it is merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET)
        }
        return drawableState
    }

    interface OnCheckedChangeListener {
        fun onCheckedChange(checkableCardView: CheckableCardView, checked: Boolean)
    }
}
