/*
 * Declares the Retrofit endpoints for training sessions: listing a group's sessions at a facility,
 * replacing one session and creating one. Every call returns LiveData wrapping an ApiResponse, so
 * callers observe the result instead of blocking.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.NewSession
import com.velvobex.tennislocker.models.TennisLockerSession
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SessionsService {

    @GET("/sessions/facility/{facilityId}/group/{groupId}")
    fun getGroupSessions(@Path("facilityId") facilityId: Long,
                         @Path("groupId") groupId: Long): LiveData<ApiResponse<List<TennisLockerSession>>>


    @PUT("/sessions/{sessionId}")
    fun updateSession(
        @Path("sessionId") sessionId: Long,
        @Body newSession: NewSession
    ): LiveData<ApiResponse<Void>>

    /**
     * With no leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root, unlike the other two.
     */
    @POST("sessions")
    fun saveNewSession(@Body newSession: NewSession): LiveData<ApiResponse<Int>>
}
