/*
 * Places child 0 against the drag edge and the sliding view (child 1, or the only child) over it
 * across the full padded width. It then uses ViewDragHelper to move that view horizontally between
 * closedLeft and openLeft, which differ by the revealed view's width. Releases, open() and close()
 * all go through moveTo, which records isOpened, animates or jumps to the target, and fires
 * onStateChanged only on a real change. onLayout positions the main view from isOpened, so a
 * relayout keeps the row in its recorded state.
 */
package com.velvobex.androidchat.ui.custom.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.velvobex.androidchat.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A row whose main view (the last child) slides sideways to reveal the view behind it (the first
 * child), e.g. a channel's mute / archive / leave buttons. The edge the main view leaves from is
 * `dragEdge` (right by default); a swipe faster than `flingVelocity` or past half the revealed
 * width opens it.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var mainView: View? = null
    private var secondaryView: View? = null

    /**
     * Every branch tests only for DRAG_EDGE_LEFT, so any other value read from XML behaves like
     * the right edge.
     */
    private var dragEdge = DRAG_EDGE_RIGHT
    private var flingVelocity = DEFAULT_MIN_FLING_VELOCITY
    /**
     * Horizontal distance in pixels from the down point beyond which the parent is asked not to
     * intercept; with 0, any horizontal movement triggers the request.
     */
    private var minDistRequestDisallowParent = 0

    /**
     * While locked the row neither opens nor closes by touch.
     */
    var isDragLocked = false
        private set

    var isOpened = false
        private set

    internal var onStateChanged: ((SwipeRevealLayout, Boolean) -> Unit)? = null

    private val dragHelper: ViewDragHelper

    private var downX = 0f

    init {
        attrs?.let {
            val a = context.theme.obtainStyledAttributes(it, R.styleable.SwipeRevealLayout, 0, 0)
            try {
                dragEdge = a.getInteger(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_RIGHT)
                flingVelocity = a.getInteger(R.styleable.SwipeRevealLayout_flingVelocity, DEFAULT_MIN_FLING_VELOCITY)
                minDistRequestDisallowParent =
                    a.getDimensionPixelSize(R.styleable.SwipeRevealLayout_minDistRequestDisallowParent, 0)
            } finally {
                a.recycle()
            }
        }
        // A sensitivity of 1.0 keeps ViewDragHelper's normal touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With a single child there is no view to reveal, so tryCaptureView refuses every drag.
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    private val revealWidth: Int
        get() = secondaryView?.width ?: 0

    /**
     * For example, with paddingLeft 0 and a 200 px revealed view, the right edge gives openLeft
     * -200 (the main view slides left) and the left edge gives +200.
     */
    private val openLeft: Int
        get() = if (dragEdge == DRAG_EDGE_LEFT) paddingLeft + revealWidth else paddingLeft - revealWidth

    private val closedLeft: Int
        get() = paddingLeft

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxWidth = 0
        var maxHeight = 0
        // The row takes the size of its largest child plus padding, so it is as tall as the taller
        // of the two views.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            maxWidth = max(maxWidth, child.measuredWidth)
            maxHeight = max(maxHeight, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(maxWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(maxHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        secondaryView?.let {
            val left = if (dragEdge == DRAG_EDGE_LEFT) paddingLeft else width - paddingRight - it.measuredWidth
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
        mainView?.let {
            val left = if (isOpened) openLeft else closedLeft
            // The main view spans the padded width whatever it measured, so when closed it covers
            // the revealed view completely.
            val mainWidth = width - paddingLeft - paddingRight
            it.layout(left, paddingTop, left + mainWidth, paddingTop + it.measuredHeight)
        }
    }

    fun open(animation: Boolean) {
        moveTo(true, animation)
    }

    fun close(animation: Boolean) {
        moveTo(false, animation)
    }

    fun setLockDrag(lock: Boolean) {
        isDragLocked = lock
    }

    private fun moveTo(open: Boolean, animation: Boolean) {
        val main = mainView ?: return
        // changed is read before isOpened is updated, so the callback fires only when the state
        // actually flips.
        val changed = isOpened != open
        isOpened = open
        val target = if (open) openLeft else closedLeft
        // smoothSlideViewTo returns false when the view is already at the target, and that case
        // falls through to the direct move. A true result is driven frame by frame by
        // computeScroll.
        if (animation && dragHelper.smoothSlideViewTo(main, target, main.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            // abort() ends any drag or settle still running before the view is offset straight to
            // the target. requestLayout then lets onLayout place it again from isOpened.
            dragHelper.abort()
            main.offsetLeftAndRight(target - main.left)
            requestLayout()
        }
        if (changed) onStateChanged?.invoke(this, open)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isDragLocked) return super.onInterceptTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        // Once the finger has moved more than minDistRequestDisallowParent sideways, the parent is
        // told not to take the gesture.
        if (abs(ev.x - downX) > minDistRequestDisallowParent) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    private inner class DragCallback : ViewDragHelper.Callback() {

        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            !isDragLocked && child == mainView && secondaryView != null

        /**
         * Holds the drag between the closed and open positions. With the right edge, paddingLeft 0
         * and a 200 px reveal, left stays within -200..0.
         */
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            if (dragEdge == DRAG_EDGE_LEFT) min(max(left, closedLeft), openLeft)
            else min(max(left, openLeft), closedLeft)

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A release at or above flingVelocity is decided by its direction alone. Slower
            // releases open only when more than half is shown: 101 of 200 px opens, while 100
            // closes.
            val towardsOpen = if (dragEdge == DRAG_EDGE_LEFT) xvel > 0 else xvel < 0
            val shown = abs(releasedChild.left - closedLeft)
            val open = if (abs(xvel) >= flingVelocity) towardsOpen else shown > revealWidth / 2
            moveTo(open, true)
        }
    }

    companion object {
        const val DRAG_EDGE_LEFT = 0x1
        const val DRAG_EDGE_RIGHT = 0x1 shl 1
        private const val DEFAULT_MIN_FLING_VELOCITY = 300
    }
}
