package com.velvobex.tennislocker

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.models.DatePair
import java.util.Calendar

/**
 * Draws the start cap of each range of several days that the new player event covers. The ranges
 * set is read on every decoration pass, so the owner refills it in place and invalidates the
 * calendar's decorators. A range of one day gets none of the three range drawables and keeps the
 * calendar's own selection look.
 */
class PlayerNewEventRangeStartDecorator(
    private val ranges: Set<DatePair>,
    private val drawable: Drawable
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean =
        ranges.any { !it.startDate.isSameDay(it.endDate) && it.startDate.isSameDay(day) }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}

/**
 * Compares the calendar date only (year, month, day of month); the time of day is ignored.
 */
internal fun Calendar.isSameDay(day: CalendarDay): Boolean =
    get(Calendar.YEAR) == day.date.year &&
            get(Calendar.MONTH) + 1 == day.date.monthValue &&
            get(Calendar.DAY_OF_MONTH) == day.date.dayOfMonth

internal fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
