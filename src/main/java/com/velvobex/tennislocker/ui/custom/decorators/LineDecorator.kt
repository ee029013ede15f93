/*
 * Adds a stack of line spans to the one day whose formatted month-day string hashes to key.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.util.Util
import com.velvobex.tennislocker.util.toCalendar
import kotlin.Pair

class LineDecorator(
    val key: Int,
    val value: List<Pair<Long, LineSpan>>
) : DayViewDecorator {
    /**
     * key must equal the hashCode of the string Util.Formatting.formatMonthDayOnly returns for the
     * target day. A null day passes null to that formatter.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean = (key == Util.Formatting.formatMonthDayOnly(day?.date?.toCalendar()).hashCode())

    override fun decorate(view: DayViewFacade?) {
        // Only the LineSpan of each pair is added here.
        value.forEach { view?.addSpan(it.second) }
    }
}
