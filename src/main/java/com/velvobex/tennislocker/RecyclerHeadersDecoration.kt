/*
 * For each row whose adapter position has an entry in headerList.sectionHash, getItemOffsets
 * reserves a 32 dp band above the row. onDraw then writes that entry's title inside the band. Both
 * methods convert their dp constants to pixels using the display metrics of the child view.
 */
package com.velvobex.tennislocker

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.base.HeaderList

/**
 * Leaves room above the first row of each section of a [HeaderList] adapter and draws the section
 * title there.
 */
class RecyclerHeadersDecoration(private val headerList: HeaderList) : RecyclerView.ItemDecoration() {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        isFakeBoldText = true
    }

    private fun px(view: View, dp: Float) =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics)

    private fun headerHeight(view: View) = px(view, HEADER_HEIGHT_DP).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only the top edge ever gets an offset, and rows without a sectionHash entry get none at
        // all.
        outRect.set(0, if (headerList.sectionHash[position] != null) headerHeight(view) else 0, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The header is drawn only for rows that have a section title.
            val title = headerList.sectionHash[parent.getChildAdapterPosition(child)] ?: continue
            textPaint.textSize = px(child, TEXT_SIZE_DP)
            // The band's bottom edge is the child's top minus its top margin, so the title sits
            // above the margin instead of overlapping it.
            val bottom = child.top - (child.layoutParams as RecyclerView.LayoutParams).topMargin
            // This centres the text height inside the band. At density 1 the band is 32 px and the
            // text 14 px, so the baseline ends up (32 − 14) / 2 = 9 px above the band's bottom.
            val baseline = bottom - (headerHeight(child) - textPaint.textSize) / 2
            canvas.drawText(title, parent.paddingLeft + px(child, PADDING_DP), baseline, textPaint)
        }
    }

    private companion object {
        const val HEADER_HEIGHT_DP = 32f
        const val TEXT_SIZE_DP = 14f
        const val PADDING_DP = 16f
    }
}
