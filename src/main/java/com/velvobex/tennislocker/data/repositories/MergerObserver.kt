/*
 * Collects attendance summary responses, one per onChanged call, into a single list and publishes
 * it once the expected number of months has answered. Summaries without a date, or outside
 * start..end (both ends inclusive), are dropped.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.GroupAttendanceRecordSummary
import java.util.Calendar

class MergerObserver(private val expectedMonths: Int, private val merger:
MediatorLiveData<Resource<List<GroupAttendanceRecordSummary>>>,
                     private val start: Calendar, private val end: Calendar): Observer<ApiResponse<List<GroupAttendanceRecordSummary>>>{
    val mergedRecords: MutableList<GroupAttendanceRecordSummary> = mutableListOf()
    /**
     * Counts only success and empty responses; errors and nulls leave it unchanged.
     */
    var count=0

    override fun onChanged(t: ApiResponse<List<GroupAttendanceRecordSummary>>?) {
        when(t){
            is ApiSuccessResponse -> {
                val filtered= t.body.filter { it.date!=null}
                mergedRecords.addAll(filtered.filter{it.date >= start && it.date <= end})
                // With expectedMonths 3, two successes and one empty response reach 3 and publish.
                // Any later success republishes the same growing list object.
                count++
                if (count >= expectedMonths) merger.value = Resource(Status.SUCCESS, mergedRecords)
            }
            is ApiEmptyResponse -> {
                count++
                if (count == expectedMonths) merger.value= Resource(Status.SUCCESS, mergedRecords)
            }
            is ApiErrorResponse -> {
                // An error publishes ERROR at once but does not reset count or mergedRecords, so
                // later responses can still publish SUCCESS.
                merger.value= Resource(Status.ERROR)
            }
            null -> {}
        }
    }

}
