/*
 * Reserves space under each row in getItemOffsets and paints the divider into that space in
 * onDraw. Both methods skip the adapter's last position and rows without an adapter position, so
 * the painted divider matches the reserved gap. The drawable is resolved once and may be null,
 * giving a zero gap and no drawing.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable (its intrinsic height) below every row of a vertical list except the
 * last one.
 */
class DividerItemDecoration(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, dividerRes)

    /**
     * A drawable with no intrinsic size reports -1; clamping keeps offsets and bounds from going
     * negative.
     */
    private fun dividerHeight() = divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4, so positions 0 to 3 get a gap. A missing or empty adapter gives
        // -1 and no gaps.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) dividerHeight() else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding the bottom margin and translationY keeps the divider under a row while it
            // animates.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            drawable.setBounds(left, top, right, top + dividerHeight())
            drawable.draw(canvas)
        }
    }
}
