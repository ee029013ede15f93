/*
 * Holds the calendar screen's selection state for one player and turns it into repository
 * requests. The selected player combined with monthSelected or daySelected drives the two load
 * methods. Each new non-null events list triggers lines, which asks the repository for day
 * decorators for the selected month. calendarFilter starts with a default ApplyFilter, so its
 * observers get a value at once.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.utils.LastValueLiveData
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.PlayerRepo
import com.velvobex.tennislocker.extension.combineLatest
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.ui.fragments.PlayerCalendarFilterDialog
import java.util.Calendar
import javax.inject.Inject

class PlayerCalendarViewModel @Inject constructor(private val playerRepo:PlayerRepo):
        BaseViewModel() {

    val calendarFilter:MutableLiveData<PlayerCalendarFilterDialog.ApplyFilter> =
            MutableLiveData<PlayerCalendarFilterDialog.ApplyFilter>()
                    .apply{ value = PlayerCalendarFilterDialog.ApplyFilter()}
    val selectedPlayer:MutableLiveData<Player> = MutableLiveData<Player>()
    val daySelected:LastValueLiveData<Calendar> = LastValueLiveData()
    val monthSelected:LastValueLiveData<Calendar> = LastValueLiveData()

    val eventsOrigin:LastValueLiveData<List<PlayerCalendarEvent>> = LastValueLiveData()
    val events:LastValueLiveData<List<PlayerCalendarEvent>> = LastValueLiveData()

    /**
     * This is a getter, so each read builds a new switchMap chain; observe one instance rather
     * than reading the property again. The month is read from monthSelected only when events
     * emits, so changing the month alone does not recompute lines. If no month has been set yet,
     * getDefaultCalendar() is used.
     */
    val lines:LiveData<Resource<List<DayViewDecorator>>>
        get() = Transformations.switchMap(events) {
            if(it != null){
                playerRepo.loadLines(it, monthSelected.value ?: getDefaultCalendar())
            }else{
                // Returning null leaves the switchMap result with no source, so a null events list
                // produces nothing.
                null
            }
        }

    fun loadPlayerEventsForMonth():LiveData<Resource<List<PlayerCalendarEvent>>> =
            Transformations.switchMap(monthSelected.combineLatest(selectedPlayer)) {
                playerRepo.loadPlayerEventsForMonth(it.second.playerId, it.first)
            }

    fun loadPlayerEventsForDay():LiveData<Resource<List<PlayerCalendarEvent>>> =
            Transformations.switchMap(daySelected.combineLatest(selectedPlayer)) {
                playerRepo.loadPlayerEventsForDay(it.second.playerId, it.first)
            }
}
