/*
 * Declares one endpoint that fetches a single facility by id as LiveData<ApiResponse<Facility>>.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.Facility
import retrofit2.http.GET
import retrofit2.http.Path

interface FacilityService {

    @GET("/facility/{facilityId}")
    fun getFacilityById(
        @Path("facilityId") facilityId: Long
    ): LiveData<ApiResponse<Facility>>
}
