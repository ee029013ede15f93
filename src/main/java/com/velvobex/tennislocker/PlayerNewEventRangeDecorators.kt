package com.velvobex.tennislocker

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.models.DatePair
import com.velvobex.tennislocker.util.toLocalDate
import org.threeten.bp.LocalDate

/**
 * The three parts of the date ranges picked for a new player event: each decorator gives its days
 * (a range's first day, its last day, or the days between) their selection drawable. The ranges
 * are read on every invalidation, so the set can change under them.
 */
abstract class PlayerNewEventRangeDecorator(
        private val ranges: Set<DatePair>,
        private val drawable: Drawable
) : DayViewDecorator {

    protected abstract fun matches(day: LocalDate, start: LocalDate, end: LocalDate): Boolean

    override fun shouldDecorate(day: CalendarDay): Boolean =
            ranges.any { matches(day.date, it.startDate.toLocalDate(), it.endDate.toLocalDate()) }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
    }
}

class PlayerNewEventRangeStartDecorator(ranges: Set<DatePair>, drawable: Drawable) :
        PlayerNewEventRangeDecorator(ranges, drawable) {
    override fun matches(day: LocalDate, start: LocalDate, end: LocalDate) = day == start
}

class PlayerNewEventRangeEndDecorator(ranges: Set<DatePair>, drawable: Drawable) :
        PlayerNewEventRangeDecorator(ranges, drawable) {
    override fun matches(day: LocalDate, start: LocalDate, end: LocalDate) = day == end && end != start
}

class PlayerNewEventRangeMiddleDecorator(ranges: Set<DatePair>, drawable: Drawable) :
        PlayerNewEventRangeDecorator(ranges, drawable) {
    override fun matches(day: LocalDate, start: LocalDate, end: LocalDate) = day.isAfter(start) && day.isBefore(end)
}
