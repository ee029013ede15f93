/*
 * Holds one facility event, exposed read-only, plus editable start date, end date and chosen
 * coach.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.FacilityEvent
import java.util.Calendar
import javax.inject.Inject

class FacilityEventDetailsViewModel @Inject constructor() : BaseViewModel() {
    private val _facilityEvent = MutableLiveData<FacilityEvent>()
    val facilityEvent: LiveData<FacilityEvent>
        get() = _facilityEvent
    val startDate: MutableLiveData<Calendar> = MutableLiveData()
    val endDate: MutableLiveData<Calendar> = MutableLiveData()
    val coachSelected: MutableLiveData<Coach> = MutableLiveData()

    fun setEventValue(event: FacilityEvent) {
        // postValue works from any thread but delivers later on the main thread, so reading
        // facilityEvent right after this call may still return the old event.
        _facilityEvent.postValue(event)
    }
}
