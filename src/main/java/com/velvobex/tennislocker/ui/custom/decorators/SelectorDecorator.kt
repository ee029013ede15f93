/*
 * Sets the same selection drawable on every calendar day, because shouldDecorate always returns
 * true. A null facade is skipped.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class SelectorDecorator(
    private val drawable: Drawable
) : DayViewDecorator {
    override fun decorate(view: DayViewFacade?) {
        view?.setSelectionDrawable(drawable)
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean = true
}
