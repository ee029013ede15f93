/*
 * Declares court endpoints that list a facility's courts and create a court, with the creation
 * reply parsed as a Long.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.models.NewCourt
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CourtService {

    @GET("/courts/list/facility/{facilityId}")
    fun getCourtsByFacility(
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<List<Court>>>

    @POST("/courts")
    fun saveNewCourt(
        @Body newCourt: NewCourt
    ):LiveData<ApiResponse<Long>>
}
