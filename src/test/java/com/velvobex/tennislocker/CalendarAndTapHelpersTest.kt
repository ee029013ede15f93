/*
 * Checks OnDoubleTapListener against Robolectric's settable SystemClock, and the start, middle and
 * end range decorators, which all read one shared mutable set of DatePair ranges.
 */
package com.velvobex.tennislocker

import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.velvobex.tennislocker.models.DatePair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarAndTapHelpersTest {

    @Test
    fun onlyASecondQuickClickRunsTheAction() {
        var runs = 0
        val listener = OnDoubleTapListener { runs++ }
        // Fixes the clock so every click below happens at a known time.
        SystemClock.setCurrentTimeMillis(10_000)
        listener.onClick(null)
        assertEquals(0, runs)
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        listener.onClick(null)
        // The first click only arms the listener. The second, 100 ms later, runs the action.
        assertEquals(1, runs)
        ShadowSystemClock.advanceBy(Duration.ofMillis(100))
        listener.onClick(null)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        listener.onClick(null)
        // After a run, the click 100 ms later only arms the listener again, and the next comes 2 s
        // later, too late to pair with it, so the count stays at 1.
        assertEquals(1, runs)
    }

    /**
     * Calendar.MARCH is month index 2, while CalendarDay.from below takes 3 for the same month, so
     * both helpers name the same day.
     */
    private fun cal(day: Int) = Calendar.getInstance().apply { set(2026, Calendar.MARCH, day) }

    @Test
    fun rangeDecoratorsSplitEachRangeIntoStartMiddleAndEnd() {
        val ranges = mutableSetOf(DatePair(cal(3), cal(6)), DatePair(cal(10), cal(10)))
        val d = ColorDrawable()
        val start = PlayerNewEventRangeStartDecorator(ranges, d)
        val middle = PlayerNewEventRangeMiddleDecorator(ranges, d)
        val end = PlayerNewEventRangeEndDecorator(ranges, d)
        fun day(n: Int) = CalendarDay.from(2026, 3, n)

        // The range 3 to 6 gives start on 3, middle on 4 and 5, and end on 6. The one-day range on
        // 10 is decorated only as a start, and day 7 lies in no range.
        assertTrue(start.shouldDecorate(day(3)) && !middle.shouldDecorate(day(3)) && !end.shouldDecorate(day(3)))
        assertTrue(middle.shouldDecorate(day(4)) && middle.shouldDecorate(day(5)))
        assertTrue(end.shouldDecorate(day(6)) && !middle.shouldDecorate(day(6)))
        assertTrue(start.shouldDecorate(day(10)) && !end.shouldDecorate(day(10)))
        assertFalse(start.shouldDecorate(day(7)) || middle.shouldDecorate(day(7)) || end.shouldDecorate(day(7)))

        // The decorators hold the set itself, so clearing it takes every decoration away without
        // rebuilding them.
        ranges.clear()
        assertFalse(start.shouldDecorate(day(3)))
    }
}
