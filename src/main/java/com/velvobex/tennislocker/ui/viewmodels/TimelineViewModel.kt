/*
 * Pages through a player's timeline at a facility: requestTimelinePage asks TimelineRepo for a
 * page, and the result arrives not as a return value but on requestedTimelineResult, the repo's
 * own LiveData. currentFilter starts with a default TimelineFilter for the UI to change.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.TimelineRepo
import com.velvobex.tennislocker.models.TimelinePage
import com.velvobex.tennislocker.ui.adapters.TimelineFilter
import javax.inject.Inject

class TimelineViewModel @Inject constructor(private val timelineRepo: TimelineRepo) : ViewModel() {

    val currentFilter = MutableLiveData<TimelineFilter>(
        TimelineFilter()
    )

    fun requestTimelinePage(facilityId: Long, playerId: Long, pageIndex: Int) {
        timelineRepo.requestTimelinePage(facilityId, playerId, pageIndex)
    }

    val requestedTimelineResult: LiveData<Resource<TimelinePage>> = timelineRepo.requestedPageResult

}
