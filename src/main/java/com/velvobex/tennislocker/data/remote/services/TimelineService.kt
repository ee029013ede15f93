/*
 * Fetches one page of a player's timeline at a facility as a plain Retrofit Call, which the caller
 * must execute or enqueue, at most once per Call.
 */
package com.velvobex.tennislocker.data.remote.services

import com.velvobex.tennislocker.models.TimelinePage
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface TimelineService {

    @GET("/timeLine/{facilityId}/{playerId}/{pageIndex}")
    fun getTimelinePage(@Path("facilityId" ) facilityId: Long,
                                @Path("playerId") playerId: Long,
                                @Path("pageIndex") pageIndex: Int): Call<TimelinePage>

}
