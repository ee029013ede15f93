/*
 * Applies one background drawable to every calendar day, since shouldDecorate always returns true.
 * With a null drawable, decorate does nothing and days keep their default background.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class BackgroundDayViewDecorator(
    val drawable: Drawable?
) : DayViewDecorator {

    override fun decorate(view: DayViewFacade) {
        drawable?.let {
            view.setBackgroundDrawable(it)
        }
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return true
    }
}
