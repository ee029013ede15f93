/*
 * Marks calendar days that have a matching attendance record by adding a span built from one
 * shared drawable. shouldDecorate scans the list for a record on the same day that also passes the
 * selector. decorate then adds the span to each such day.
 */
package com.velvobex.tennislocker.ui.custom.decorators

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.velvobex.tennislocker.models.PlayerAttendanceView
import com.velvobex.tennislocker.util.toCalendar
import java.util.Calendar

class AttendanceDecorator(
    private val attendanceList: List<PlayerAttendanceView>?,
    private val drawable: Drawable,
    private val selector: (PlayerAttendanceView) -> Boolean
) : DayViewDecorator {
    /**
     * A drawable's bounds start empty, so they are set once to its intrinsic size before any span
     * draws it.
     */
    init {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // A null list decorates no day.
        if (attendanceList == null) return false

        val dayCalendar = day.date.toCalendar()
        attendanceList.forEach {
            val attendanceCalendar = it.attendanceDate

            // The fields are compared, not the instants, so the time of day never matters.
            if ((attendanceCalendar.get(Calendar.DAY_OF_MONTH) == dayCalendar.get(Calendar.DAY_OF_MONTH)) &&
                (attendanceCalendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR)) &&
                (attendanceCalendar.get(Calendar.MONTH) == dayCalendar.get(Calendar.MONTH)) &&
                selector.invoke(it)
            ) return true
        }

        return false
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ImageBackgroundSpan(drawable))
    }
}
