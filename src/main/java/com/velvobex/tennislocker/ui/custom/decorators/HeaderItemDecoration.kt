/*
 * Draws a sticky section header over the top of a RecyclerView and blocks touches on it. On each
 * draw pass, the header for the first visible item is inflated, bound through
 * StickyHeaderInterface, then measured and laid out at the top. If the row under the header's
 * bottom edge is itself a header, the current header is shifted up, so the next one appears to
 * push it off. The measured height is kept in mStickyHeaderHeight, which the touch listener reads.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    recyclerView: RecyclerView,
    private val headerInterface: StickyHeaderInterface
) : RecyclerView.ItemDecoration() {

    /**
     * This stays zero until the first draw pass measures a header, so until then only touches at y
     * 0 or less are intercepted.
     */
    private var mStickyHeaderHeight = 0

    init {
        recyclerView.run {

            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(
                    recyclerView: RecyclerView,
                    motionEvent: MotionEvent
                ): Boolean {
                    // An intercepted touch goes to the no-op onTouchEvent, so touches on the
                    // header area never reach the rows beneath it.
                    return motionEvent.y <= mStickyHeaderHeight
                }

                override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
                    // no-op
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                    // no-op
                }
            })
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return

        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        // A fresh header view is inflated and bound on every draw pass. Items with no header
        // position draw nothing.
        val currentHeader = getHeaderViewForItem(topChildPosition, parent) ?: return

        // This must run before bottom is read and before drawing, since only layout gives the
        // header a size and a bottom equal to its measured height.
        fixLayoutSize(parent, currentHeader)
        val childInContact = getChildInContact(parent, currentHeader.bottom) ?: return

        // When the row touching the header's bottom edge is the next header, the current one is
        // pushed up instead of drawn in place.
        if (headerInterface.isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, currentHeader, childInContact)
            return
        }
        drawHeader(c, currentHeader)
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        val headerPosition = headerInterface.getHeaderPositionForItem(itemPosition)
        if (headerPosition != null) {

            val layoutResId = headerInterface.getHeaderLayout(headerPosition)
            val header = LayoutInflater.from(parent.context)
                .inflate(layoutResId, parent, false)
            headerInterface.bindHeaderData(header, headerPosition)
            return header
        }
        return null
    }


    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }


    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // currentHeader is laid out at top 0, so the offset is nextHeader.top less its height. For
        // example, a top of 30 with a height of 50 draws the header 20px up.
        c.translate(0f, 1f * (nextHeader.top - currentHeader.height))
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        val childCount = parent.childCount
        var childInContact: View? = null
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Returns the first child whose span holds the point, top inclusive and bottom
            // exclusive. For a header 50 high, a row from 40 to 90 qualifies, while one ending at
            // 50 does not.
            if (child.bottom > contactPoint) {
                if (child.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    /**
     * Properly measures and layouts the top sticky header.
     * @param parent ViewGroup: RecyclerView in this case.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {

        // Specs for parent (RecyclerView)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The height is unspecified so the header takes its own wanted height. getChildMeasureSpec
        // then removes the list's padding and applies the header's layout params.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        // Specs for children (headers)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidthSpec, childHeightSpec)

        mStickyHeaderHeight = view.measuredHeight
        view.layout(0, 0, view.measuredWidth, mStickyHeaderHeight)

    }

    /**
     * getHeaderPositionForItem receives the top visible item's position, and a null return draws
     * no header. isHeader is asked about the row touching the header's bottom edge.
     */
    interface StickyHeaderInterface {

        fun getHeaderPositionForItem(itemPosition: Int): Int?

        fun getHeaderLayout(headerPosition: Int): Int

        fun bindHeaderData(header: View, headerPosition: Int)

        fun isHeader(itemPosition: Int): Boolean
    }
}
