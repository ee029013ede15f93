package com.velvobex.tennislocker

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.models.DatePair
import org.threeten.bp.LocalDate
import java.util.Calendar

/**
 * Draws the band under the days strictly between the first and the last day of each range of the
 * new player event (see PlayerNewEventRangeStartDecorator for how the ranges set is shared).
 */
class PlayerNewEventRangeMiddleDecorator(
    private val ranges: Set<DatePair>,
    private val drawable: Drawable
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean =
        ranges.any { day.date.isAfter(it.startDate.toDate()) && day.date.isBefore(it.endDate.toDate()) }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }

    private fun Calendar.toDate(): LocalDate =
        LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
}
