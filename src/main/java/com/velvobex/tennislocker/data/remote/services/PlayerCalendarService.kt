/*
 * Declares the Retrofit endpoints for a player's calendar: reading a day's events, listing
 * activity types, and creating, updating and deleting events, with each result returned as
 * LiveData of ApiResponse.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.NewPlayerCalendarEvent
import com.velvobex.tennislocker.models.NewPlayerCalendarEventResponse
import com.velvobex.tennislocker.models.PlayerCalendarActivityType
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.models.PlayerCalendarUpdate
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface PlayerCalendarService {
    /**
     * day defaults to 0, so a call that passes only year and month sends
     * /playerCalendar/{facilityId}/{playerId}/{year}/{month}/0.
     */
    @GET("/playerCalendar/{facilityId}/{playerId}/{year}/{month}/{day}")
    fun getPlayerActivityForDay(@Path("facilityId") facilityId: Long,
                                @Path("playerId") playerId: Long,
                                @Path("year") year: Int,
                                @Path("month") month: Int,
                                @Path("day") day: Int = 0): LiveData<ApiResponse<List<PlayerCalendarEvent>>>

    @GET("/lookups/playerCalendarActivityTypes")
    fun getAllActivityTypes(): LiveData<ApiResponse<List<PlayerCalendarActivityType>>>

    @PUT("/playerCalendar/{playerCalendarId}")
    fun updatePlayerEvent(@Path("playerCalendarId") eventId: Long, @Body event: PlayerCalendarUpdate):
            LiveData<ApiResponse<Void>>


    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's own path, while
     * the slash-prefixed paths here start from the host root. Saving one event returns a list of
     * responses.
     */
    @POST("playerCalendar")
    fun saveNewEvent(@Body newEvent: NewPlayerCalendarEvent): LiveData<ApiResponse<List<NewPlayerCalendarEventResponse>>>


    @DELETE("/playerCalendar/{playerCalendarId}")
    fun deleteEvent(@Path("playerCalendarId") eventId: Long): LiveData<ApiResponse<Void>>
}
