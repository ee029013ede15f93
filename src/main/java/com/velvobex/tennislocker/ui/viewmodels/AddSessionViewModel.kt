/*
 * Holds the state of a session being created as LiveData that views can observe and set.
 * updateStart and updateEnd change only the hour and minute of a Calendar already placed in
 * selectedStartTime or selectedEndTime. If none has been set yet, they assign null again and
 * change nothing.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.SessionType
import com.velvobex.tennislocker.models.TennisLockerSession
import java.util.Calendar
import javax.inject.Inject

class AddSessionViewModel @Inject constructor() : BaseViewModel() {

    val playerGroup = MutableLiveData<PlayersGroup>()

    val sessionType = MutableLiveData<SessionType>()

    val selectedStartTime = MutableLiveData<Calendar>()

    val selectedEndTime = MutableLiveData<Calendar>()

    val currentSession = MutableLiveData<TennisLockerSession>()

    fun updateStart(hour: Int, minute: Int) {
        // The Calendar is changed in place and the same object is reassigned so observers are
        // notified. The date and seconds are kept: a start at 09:30 on some day becomes 14:05 on
        // that day after updateStart(14, 5).
        val cal = selectedStartTime.value
        cal?.let {
            it.set(Calendar.HOUR_OF_DAY, hour)
            it.set(Calendar.MINUTE, minute)
        }
        selectedStartTime.value = cal
    }

    fun updateEnd(hour: Int, minute: Int) {
        // Same in-place rule as updateStart: a missing end Calendar stays null.
        val cal = selectedEndTime.value
        cal?.let {
            it.set(Calendar.HOUR_OF_DAY, hour)
            it.set(Calendar.MINUTE, minute)
        }
        selectedEndTime.value = cal
    }

}
