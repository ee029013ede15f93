/*
 * Loads report lists and report output from the report service and exposes each result as LiveData
 * of Resource. Every method seeds a MediatorLiveData with LOADING and then maps the service
 * response. A success carries the body, an empty response becomes SUCCESS with an empty list, and
 * an error response becomes ERROR. The two output methods need a logged-in user from PrefHelper to
 * supply the facility id. Without one, they return a LiveData that has already failed and send no
 * request.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.ReportService
import com.velvobex.tennislocker.models.Report
import com.velvobex.tennislocker.models.ReportOutputItem
import javax.inject.Inject

class ReportRepo @Inject constructor(
    val prefHelper: PrefHelper,
    val appExecutors: AppExecutors,
    val reportService: ReportService
) {

    fun getReportsByType(typeId: Long): LiveData<Resource<List<Report>>> {
        val mediatorLiveData = MediatorLiveData<Resource<List<Report>>>()
        mediatorLiveData.value = Resource(LOADING)

        mediatorLiveData.addSource(reportService.getReportsByType(typeId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                mediatorLiveData.value = Resource(SUCCESS, apiResponse.body)
            } else if (apiResponse is ApiEmptyResponse) {
                mediatorLiveData.value = Resource(SUCCESS, listOf())
            } else if (apiResponse is ApiErrorResponse) {
                mediatorLiveData.value = Resource(ERROR)
            }
        }
        return mediatorLiveData
    }

    fun getReportOutput(report: Report): LiveData<Resource<List<ReportOutputItem>>> {
        // The facility id is read from the stored user once, at call time, and that value is what
        // the service request uses.
        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {

            val facilityId = loggedUser.facilityId

            val mediatorLiveData = MediatorLiveData<Resource<List<ReportOutputItem>>>()
            mediatorLiveData.value = Resource(LOADING)

            mediatorLiveData.addSource(reportService.getReportOutput(report.reportId, facilityId)) { apiResponse ->
                if (apiResponse is ApiSuccessResponse) {
                    mediatorLiveData.value = Resource(SUCCESS, apiResponse.body)
                } else if (apiResponse is ApiEmptyResponse) {
                    mediatorLiveData.value = Resource(SUCCESS, listOf())
                } else if (apiResponse is ApiErrorResponse) {
                    mediatorLiveData.value = Resource(ERROR)
                }
            }
            return mediatorLiveData
        }

        // With no logged-in user, the caller gets ERROR at once, with no LOADING step and no
        // network call. A MutableLiveData built with an initial value delivers it to the first
        // observer.
        return MutableLiveData(Resource(ERROR))
    }

    /**
     * Follows the same flow as getReportOutput, adding a days value. Days is forwarded unchecked,
     * with no range or sign test here, so 0 or a negative number reaches the service as is.
     */
    fun getTimeBasedReportOutput(
        report: Report,
        days: Int
    ): LiveData<Resource<List<ReportOutputItem>>> {
        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {

            val facilityId = loggedUser.facilityId

            val mediatorLiveData = MediatorLiveData<Resource<List<ReportOutputItem>>>()
            mediatorLiveData.value = Resource(LOADING)

            // The arguments go to the service in this order: report id, facility id, days. The
            // response mapping matches the other two methods, so empty output still counts as
            // SUCCESS.
            mediatorLiveData.addSource(
                reportService.getTimeBasedReportOutput(
                    report.reportId,
                    facilityId,
                    days
                )
            ) { apiResponse ->
                if (apiResponse is ApiSuccessResponse) {
                    mediatorLiveData.value = Resource(SUCCESS, apiResponse.body)
                } else if (apiResponse is ApiEmptyResponse) {
                    mediatorLiveData.value = Resource(SUCCESS, listOf())
                } else if (apiResponse is ApiErrorResponse) {
                    mediatorLiveData.value = Resource(ERROR)
                }
            }
            return mediatorLiveData
        }

        return MutableLiveData(Resource(ERROR))
    }
}
