/*
 * Puts a dot of radius 12 in the given color under each day that has a daily evaluation.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.velvobex.tennislocker.models.DailyEval
import com.velvobex.tennislocker.util.toTimeStringShortest

class DailyEvalDecorator(
    private val color: Int,
    private val evals: Set<DailyEval>
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        evals.forEach {
            // The match is plain string equality, so dailyEvalDate must use the same format
            // toTimeStringShortest produces for the day. An empty set decorates nothing.
            if (it.dailyEvalDate == day.date.toTimeStringShortest()) return true
        }

        return false
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(DotSpan(12f, color))
    }
}
