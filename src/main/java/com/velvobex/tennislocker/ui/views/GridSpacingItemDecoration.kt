package com.velvobex.tennislocker.ui.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of [spacing] px between the cells of a grid with [numOfItem] columns. With
 * [includeEdge] the outer edges get the same gap; without it only the gaps between cells.
 */
class GridSpacingItemDecoration(
        private val numOfItem: Int,
        private val spacing: Int,
        private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % numOfItem
        if (includeEdge) {
            outRect.left = spacing - column * spacing / numOfItem
            outRect.right = (column + 1) * spacing / numOfItem
            if (position < numOfItem) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            outRect.left = column * spacing / numOfItem
            outRect.right = spacing - (column + 1) * spacing / numOfItem
            if (position >= numOfItem) outRect.top = spacing
        }
    }
}
