/*
 * Feeds hand-built MotionEvents into a TouchManager sized for two pointers and reads back the
 * vectors it keeps for each pointer. The tests check drag deltas, pinch distances, release
 * handling and the point two samples back. Each update is one sample, and the deltas and previous
 * vectors compare the latest sample with the one before it. Every test therefore sends at least
 * two samples before it reads a change.
 */
package com.velvobex.tennislocker.video

import android.view.MotionEvent
import com.velvobex.tennislocker.ui.analysis.custom.touch.TouchManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The drawing surface's touch geometry (TouchManager over Vector2D): drags move by the change since
 * the last sample, a pinch scales by the change of the finger-to-finger distance, a lifted finger
 * stops counting, and the curve arrow's direction comes from the point two events back.
 */
@RunWith(RobolectricTestRunner::class)
class TouchGeometryTest {

    /**
     * One pointer at (x, y), with down and event times both zero and no meta state; timing plays
     * no part in these rules.
     */
    private fun single(action: Int, x: Float, y: Float): MotionEvent = MotionEvent.obtain(0L, 0L, action, x, y, 0)

    private fun two(action: Int, x0: Float, y0: Float, x1: Float, y1: Float): MotionEvent {
        val properties = Array(2) { i -> MotionEvent.PointerProperties().apply { id = i; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = arrayOf(
            MotionEvent.PointerCoords().apply { x = x0; y = y0 },
            MotionEvent.PointerCoords().apply { x = x1; y = y1 }
        )
        // Two finger pointers with ids 0 and 1 and precision 1 on both axes; the action decides
        // whether this is a second finger landing or both fingers moving.
        return MotionEvent.obtain(0L, 0L, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun aDragMovesByTheChangeSinceTheLastSample() {
        val touch = TouchManager(2)
        touch.update(single(MotionEvent.ACTION_DOWN, 10f, 20f))
        // One sample only: no movement yet.
        assertEquals(0f, touch.moveDelta(0).x)
        // Repeating (10, 20) makes the previous sample equal to the press point, so the next
        // move's delta is (25-10, 14-20) = (15, -6).
        touch.update(single(MotionEvent.ACTION_MOVE, 10f, 20f))
        touch.update(single(MotionEvent.ACTION_MOVE, 25f, 14f))
        val delta = touch.moveDelta(0)
        assertEquals(15f, delta.x)
        assertEquals(-6f, delta.y)
        assertEquals(1, touch.pressCount)
        assertEquals(10f, touch.firstPoint.x)
    }

    @Test
    fun aPinchGivesTheFingerDistancesBeforeAndNow() {
        val touch = TouchManager(2)
        touch.update(single(MotionEvent.ACTION_DOWN, 0f, 0f))
        // Pointer index 1, shifted into the action bits, marks the second pointer as the one going
        // down.
        touch.update(two(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0f, 0f, 0f, 200f))
        touch.update(two(MotionEvent.ACTION_MOVE, 0f, 0f, 0f, 200f))
        touch.update(two(MotionEvent.ACTION_MOVE, 0f, 0f, 180f, 240f))
        assertEquals(2, touch.pressCount)
        assertEquals(200f, touch.getPreviousVector(0, 1).length, 0.001f)
        // 180-240-300 triangle: the fingers are now 300 px apart, a scale factor of 1.5.
        assertEquals(300f, touch.getVector(0, 1).length, 0.001f)
    }

    @Test
    fun aLiftedFingerNoLongerCountsAndItsVectorFails() {
        val touch = TouchManager(2)
        touch.update(single(MotionEvent.ACTION_DOWN, 5f, 5f))
        touch.update(single(MotionEvent.ACTION_UP, 5f, 5f))
        assertFalse(touch.isPressed(0))
        assertEquals(0, touch.pressCount)
        var failed = false
        try {
            // Pointer 0 is released and pointer 1 was never pressed, so asking for the vector
            // between them is expected to throw.
            touch.getVector(0, 1)
        } catch (e: RuntimeException) {
            failed = true
        }
        assertTrue(failed)
    }

    @Test
    fun theCurveArrowTakesThePointTwoEventsBack() {
        val touch = TouchManager(2)
        touch.update(single(MotionEvent.ACTION_DOWN, 1f, 1f))
        touch.update(single(MotionEvent.ACTION_MOVE, 2f, 2f))
        touch.update(single(MotionEvent.ACTION_MOVE, 3f, 3f))
        // After samples at 1, 2 and 3, the point two events back is the first one; one more sample
        // shifts it to 2.
        assertEquals(1f, touch.beforeTheLastPoint.x)
        touch.update(single(MotionEvent.ACTION_MOVE, 4f, 4f))
        assertEquals(2f, touch.beforeTheLastPoint.x)
    }
}
