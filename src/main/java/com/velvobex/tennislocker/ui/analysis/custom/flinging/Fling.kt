/*
 * Fling is a Runnable that steps an OverScroller fling and turns each step's position change into
 * a translation on its own Matrix. The constructor starts the fling, and every later run() call
 * advances it one step. cancelFling() forces the scroller to finish, so the next run() drops it.
 * CompatScroller passes the few scroller calls Fling makes straight through to an OverScroller.
 */
package com.velvobex.tennislocker.ui.analysis.custom.flinging

import android.content.Context
import android.graphics.Matrix
import android.widget.OverScroller

class Fling(context: Context, velocityX: Int, velocityY: Int) : Runnable {

    /**
     * Starts as the identity matrix, and each run() step adds only that step's delta to it.
     */
    private val matrix: Matrix = Matrix()
    /**
     * Receives the nine matrix values so the translation entries can be read as the fling's start
     * point.
     */
    private val m: FloatArray = FloatArray(9)
    /**
     * Becomes null once the fling is seen as finished; every later run() and cancelFling() call
     * then does nothing.
     */
    private var scroller: CompatScroller? = CompatScroller(context)
    /**
     * The last scroller position applied, kept so each step translates by the difference only, not
     * by the absolute position.
     */
    private var currX: Int = 0
    private var currY: Int = 0

    init {
        // The matrix is still the identity here, so both start values read as 0.
        matrix.getValues(m)

        val startX: Int = m[Matrix.MTRANS_X].toInt()
        val startY: Int = m[Matrix.MTRANS_Y].toInt()

        scroller?.fling(startX, startY, velocityX, velocityY, startX, startX, startY, startY)

        currX = startX
        currY = startY
    }

    fun cancelFling() {
        scroller?.forceFinished(true)
    }

    override fun run() {
        // A finished fling, whether ended on its own or by cancelFling(), releases the scroller on
        // the next run().
        if (scroller?.isFinished == true) {
            scroller = null
            return
        }

        // computeScrollOffset() returns true while the fling is still moving and updates currX and
        // currY for this frame.
        if (scroller?.computeScrollOffset() == true) {
            val newX: Int = scroller?.currX ?: 0
            val newY: Int = scroller?.currY ?: 0
            // For example, with currX at 0 and newX at 12, the step is 12; if the next newX is 20,
            // that step is 8.
            val transX: Int = newX - currX
            val transY: Int = newY - currY

            currX = newX
            currY = newY
            matrix.postTranslate(transX.toFloat(), transY.toFloat())
        }
    }
}

/**
 * The scroller a [Fling] steps: an [OverScroller] behind the few calls the fling makes.
 */
class CompatScroller(context: Context) {

    private val overScroller = OverScroller(context)

    val isFinished: Boolean
        get() = overScroller.isFinished

    val currX: Int
        get() = overScroller.currX

    val currY: Int
        get() = overScroller.currY

    fun fling(startX: Int, startY: Int, velocityX: Int, velocityY: Int, minX: Int, maxX: Int, minY: Int, maxY: Int) {
        overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY)
    }

    fun forceFinished(finished: Boolean) {
        overScroller.forceFinished(finished)
    }

    fun computeScrollOffset(): Boolean = overScroller.computeScrollOffset()
}
