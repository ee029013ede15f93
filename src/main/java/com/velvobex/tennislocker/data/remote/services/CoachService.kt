/*
 * Declares coach endpoints for fetching one coach or a facility's coaches of one type, creating a
 * coach and updating an existing one.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.NewCoach
import com.velvobex.tennislocker.models.UpdateCoach
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CoachService {

    @GET("/coaches/{coachId}")
    fun getCoachById(
        @Path("coachId") coachId: Long
    ): LiveData<ApiResponse<Coach>>

    @GET("/coaches/facility/{facilityId}/coachType/{coachTypeId}")
    fun getFacilityCoachesByType(
        @Path("facilityId") facilityId: Long,
        @Path("coachTypeId") coachTypeId: Int
    ): LiveData<ApiResponse<List<Coach>>>

    /**
     * The reply is parsed as a bare Long.
     */
    @POST("/coaches")
    fun saveNewCoach(
        @Body coach: NewCoach
    ): LiveData<ApiResponse<Long>>

    /**
     * Two overloads hit the same PUT URL. Kotlin picks one by the body's static type, and the JSON
     * sent is whatever that type serializes to: a full Coach here or an UpdateCoach below.
     */
    @PUT("/coaches/{coachId}")
    fun updateCoach(
        @Path("coachId") coachId: Long,
        @Body coach: Coach
    ): LiveData<ApiResponse<Void>>

    @PUT("/coaches/{coachId}")
    fun updateCoach(
        @Path("coachId") coachId: Long,
        @Body coach: UpdateCoach
    ): LiveData<ApiResponse<Void>>
}
