/*
 * Declares calendar event endpoints that create, update and delete events and list a facility's
 * events for one day or one month. Save and update send the same FacilityEventRequest body, while
 * update and delete pick the event by the id in the path.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.FacilityEvent
import com.velvobex.tennislocker.models.FacilityEventRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface FacilityEventService {

    @POST("/events")
    fun saveFacilityEvent(
        @Body facilityEvent: FacilityEventRequest
    ): LiveData<ApiResponse<Void>>

    @PUT("/events/{eventId}")
    fun updateFacilityEvent(
        @Path("eventId") eventId: Long,
        @Body facilityEvent: FacilityEventRequest
    ): LiveData<ApiResponse<Void>>

    /**
     * Integers go into the path without padding, so month 3 and day 9 give the segments /3/9.
     */
    @GET("/events/facility/{facilityId}/{year}/{month}/{day}")
    fun getFacilityEventsForDay(
        @Path("facilityId") facilityId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Path("day") day: Int
    ): LiveData<ApiResponse<List<FacilityEvent>>>

    /**
     * Built the same way as the daily call, minus the day segment.
     */
    @GET("/events/facility/{facilityId}/{year}/{month}")
    fun getFacilityEventsForMonth(
        @Path("facilityId") facilityId: Long,
        @Path("year") year: Int,
        @Path("month") month: Int
    ): LiveData<ApiResponse<List<FacilityEvent>>>

    @DELETE("/events/{eventId}")
    fun deleteFacilityEvent(
        @Path("eventId") eventId: Long
    ): LiveData<ApiResponse<Void>>
}
