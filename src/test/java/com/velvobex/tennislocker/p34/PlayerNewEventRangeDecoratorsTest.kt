package com.velvobex.tennislocker.p34

import android.graphics.drawable.ColorDrawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.velvobex.tennislocker.PlayerNewEventRangeEndDecorator
import com.velvobex.tennislocker.PlayerNewEventRangeMiddleDecorator
import com.velvobex.tennislocker.PlayerNewEventRangeStartDecorator
import com.velvobex.tennislocker.models.DatePair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * The new-event calendar (AddPlayerEventFragment) marks each picked range: a start cap on its
 * first day, an end cap on its last, a band on the days between; a one-day range keeps the plain
 * selection look. The decorators read the shared ranges set on every pass.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerNewEventRangeDecoratorsTest {

    private val ranges = mutableSetOf<DatePair>()
    private val start = PlayerNewEventRangeStartDecorator(ranges, ColorDrawable())
    private val middle = PlayerNewEventRangeMiddleDecorator(ranges, ColorDrawable())
    private val end = PlayerNewEventRangeEndDecorator(ranges, ColorDrawable())

    private fun day(month: Int, dayOfMonth: Int, hour: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(2030, month - 1, dayOfMonth, hour, 0) }

    /** "S", "M", "E" or "-" for each day from March 1 to March 8, 2030. */
    private fun marks(): String = (1..8).joinToString("") { d ->
        val cd = CalendarDay.from(2030, 3, d)
        when {
            start.shouldDecorate(cd) -> "S"
            middle.shouldDecorate(cd) -> "M"
            end.shouldDecorate(cd) -> "E"
            else -> "-"
        }
    }

    @Test
    fun rangesGetCapsAndBandsAndOneDayRangesNone() {
        ranges += DatePair(day(3, 2), day(3, 5, hour = 23))
        ranges += DatePair(day(3, 7), day(3, 7))

        assertEquals("-SMME---", marks())
        // the band stops short of the caps
        assertFalse(middle.shouldDecorate(CalendarDay.from(2030, 3, 2)))
        assertFalse(middle.shouldDecorate(CalendarDay.from(2030, 3, 5)))
    }

    @Test
    fun decoratorsFollowTheSetRefilledInPlace() {
        ranges += DatePair(day(3, 1), day(3, 3))
        assertEquals("SME-----", marks())

        ranges.clear()
        ranges += DatePair(day(3, 4), day(3, 5))
        assertEquals("---SE---", marks())
    }
}
