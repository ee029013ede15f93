/*
 * Declares Retrofit endpoints that list the reports of one type and fetch a report's output rows
 * for a facility, returned as LiveData<ApiResponse<T>>.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData

import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.Report
import com.velvobex.tennislocker.models.ReportOutputItem

import retrofit2.http.GET
import retrofit2.http.Path

interface ReportService {
    @GET("/reports/list/reporttype/{reportTypeId}")
    fun getReportsByType(@Path("reportTypeId") reportTypeId: Long): LiveData<ApiResponse<List<Report>>>

    @GET("/reports/{reportId}/facility/{facilityId}")
    fun getReportOutput(
        @Path("reportId") reportId: Long,
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<List<ReportOutputItem>>>

    /**
     * Same route as getReportOutput with lastXDays appended as an Int segment, so report 4,
     * facility 2 and 30 days give /reports/4/facility/2/lastXDays/30.
     */
    @GET("/reports/{reportId}/facility/{facilityId}/lastXDays/{lastXDays}")
    fun getTimeBasedReportOutput(
        @Path("reportId") reportId: Long,
        @Path("facilityId") facilityId: Long,
        @Path("lastXDays") lastXDays: Int
    ): LiveData<ApiResponse<List<ReportOutputItem>>>
}
