/*
 * Turns an image view into a toggle. A click flips isChecked, starts the shine animation only when
 * the new state is checked, and then reports the new state to the listener. The isChecked setter
 * is the one place where the selected state, the alpha and the redraw are kept in step. Meanwhile
 * a ValueAnimator drives shineProgress from 0 to 1, and onDraw reads that value to paint rays over
 * the image.
 */
package com.velvobex.coachapp.lib.shinebuttonlib

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A checkable image button: a tap toggles it, tells the listener, and on checking draws a short
 * burst of rays ("shine") around the icon. Setting [isChecked] from code changes the state without
 * calling the listener.
 */
class ShineButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: View, checked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private var activity: Activity? = null
    private var fixDialog: Dialog? = null
    /**
     * A value of 0 means no shine is showing.
     */
    private var shineProgress = 0f
    private var animator: ValueAnimator? = null
    private val shinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFC107")
        strokeWidth = 4f
        strokeCap = Paint.Cap.ROUND
    }

    var isChecked: Boolean = false
        set(value) {
            field = value
            isSelected = value
            alpha = if (value) 1f else UNCHECKED_ALPHA
            invalidate()
        }

    init {
        // The isChecked setter does not run for the property's initial value, so the unchecked
        // alpha has to be applied here directly.
        alpha = UNCHECKED_ALPHA
        setOnClickListener {
            isChecked = !isChecked
            if (isChecked) shine()
            // This runs after the state flip and after shine() has started, so the listener always
            // sees the new state.
            listener?.onCheckedChanged(this, isChecked)
        }
    }

    /** Ties the button to the activity whose window it lives in. */
    fun init(activity: Activity) {
        this.activity = activity
    }

    /** The button lives in this dialog's window rather than the activity's. */
    fun setFixDialog(dialog: Dialog?) {
        this.fixDialog = dialog
    }

    fun setOnCheckStateChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    private fun shine() {
        // Cancelling the running animator first stops two animations from writing shineProgress at
        // once when the button is checked again quickly.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = SHINE_DURATION
            addUpdateListener {
                shineProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rays are drawn only while progress lies strictly between 0 and 1, so nothing is left on
        // screen at either end of the animation.
        if (shineProgress <= 0f || shineProgress >= 1f) return
        val cx = width / 2f
        val cy = height / 2f
        // Example: on a 100×80 view, min(cx, cy) is 40. At progress 0.5 a ray runs from 40×0.7 =
        // 28 px to 40×0.8 = 32 px from the centre. Each ray is therefore always one tenth of that
        // radius long, and it moves outward as progress grows.
        val inner = min(cx, cy) * (0.5f + 0.4f * shineProgress)
        val outer = min(cx, cy) * (0.6f + 0.4f * shineProgress)
        // The rays fade linearly from fully opaque. At progress 0.5 the alpha is 127.
        shinePaint.alpha = ((1f - shineProgress) * 255).toInt()
        for (i in 0 until RAYS) {
            // The rays are 360/8 = 45 degrees apart, and the first one points right from the
            // centre.
            val rad = Math.toRadians((360.0 / RAYS) * i)
            canvas.drawLine(cx + inner * cos(rad).toFloat(), cy + inner * sin(rad).toFloat(),
                    cx + outer * cos(rad).toFloat(), cy + outer * sin(rad).toFloat(), shinePaint)
        }
    }

    private companion object {
        const val UNCHECKED_ALPHA = 0.5f
        const val SHINE_DURATION = 400L
        const val RAYS = 8
    }
}
