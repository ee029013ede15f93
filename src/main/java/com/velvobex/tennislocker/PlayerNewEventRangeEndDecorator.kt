package com.velvobex.tennislocker

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.models.DatePair

/**
 * Draws the end cap of each range of several days that the new player event covers (see
 * PlayerNewEventRangeStartDecorator for how the ranges set is shared).
 */
class PlayerNewEventRangeEndDecorator(
    private val ranges: Set<DatePair>,
    private val drawable: Drawable
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean =
        ranges.any { !it.startDate.isSameDay(it.endDate) && it.endDate.isSameDay(day) }

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}
