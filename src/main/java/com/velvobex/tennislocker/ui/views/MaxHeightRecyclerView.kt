/*
 * Caps a list's height at a fraction of the screen height while letting it shrink to fit its
 * content.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var heightPercent = .75f

    fun changeHeightPercent(per: Float) {
        heightPercent = per
        invalidate()
    }

    /**
     * Replaces the parent's height spec with an AT_MOST limit, e.g. 0.75 × 2000 px screen = 1500
     * px maximum.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            widthSpec,
            MeasureSpec.makeMeasureSpec(
                (heightPercent * resources.displayMetrics.heightPixels).toInt(),
                MeasureSpec.AT_MOST
            )
        )
    }
}
