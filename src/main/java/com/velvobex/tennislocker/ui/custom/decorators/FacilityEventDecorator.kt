/*
 * Puts a dot of radius 5 in the given color on each day on which some facility event starts. An
 * empty list marks no day.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toCalendar
import java.util.Calendar

class FacilityEventDecorator(
    private val color: Int,
    private val events: List<FacilityEvent>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Both sides are reduced to the start of their day and then compared by day, month and
        // year. An event starting at 18:30 still marks its date.
        val date = Util.CalendarCalculation.getBeginningOfDay(day.date.toCalendar())

        events.forEach {
            // Only startDate is checked, so an event spanning several days marks only its first
            // day.
            val eventDate = Util.CalendarCalculation.getBeginningOfDay(it.startDate)
            if (date.get(Calendar.DAY_OF_MONTH) == eventDate.get(Calendar.DAY_OF_MONTH) &&
                date.get(Calendar.MONTH) == eventDate.get(Calendar.MONTH) &&
                date.get(Calendar.YEAR) == eventDate.get(Calendar.YEAR)
            ) return true
        }

        return false
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(5f, color))
    }
}
