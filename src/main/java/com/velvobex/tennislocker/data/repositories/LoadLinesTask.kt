/*
 * Turns a month's calendar events into line decorators on a background thread and appends them to
 * a caller-supplied list. It then publishes a snapshot of that list as a success through the
 * mediator, on the main thread.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.MediatorLiveData
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.ui.custom.decorators.LineDecorator
import com.velvobex.tennislocker.util.Util
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import java.util.Calendar

class LoadLinesTask(private val events: List<PlayerCalendarEvent>, private val month: Calendar,
                    private val result: MutableList<DayViewDecorator>,
                    private val mediator: MediatorLiveData<Resource<List<DayViewDecorator>>>): (AnkoAsyncContext<PlayerRepo>) -> Unit {
    override fun invoke(p1: AnkoAsyncContext<PlayerRepo>) {
        // Each map entry pairs a day key with its spans and becomes one LineDecorator.
        val lineDecoratorsHash= Util.CalendarDecorator.buildLineDecoratorsHash(events, month)
        for ((dayKey, spans) in lineDecoratorsHash) {
            result.add(LineDecorator(dayKey,spans))
        }
        p1.uiThread {
            // toList copies the list, so later additions to result do not alter the published
            // value; assigning LiveData.value needs the main thread.
            mediator.value= Resource(Status.SUCCESS, result.toList())
        }
    }
}
