/*
 * Declares the Retrofit endpoints for parent accounts. They list parents by facility, group and
 * player, read one parent and that parent's players, and create, update, activate and re-invite a
 * parent. Most calls return LiveData of ApiResponse, with Void where the response body is not
 * read. getParentById2 returns a Call instead, for callers that run the request themselves.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.NewParent
import com.velvobex.tennislocker.models.NewParentResponse
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.models.UpdateParent
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ParentService {

    @GET("/parents/list/facility/{facilityId}/{groupId}/{playerId}")
    fun getAllParents(@Path("facilityId") facilityId: Long,
                      @Path("groupId") groupId: Long,
                      @Path("playerId") playerId: Long):
            LiveData<ApiResponse<List<PlayerParent>>>

    @GET("/parents/{parentId}")
    fun getParentById(@Path("parentId") parentId : Long): LiveData<ApiResponse<PlayerParent>>

    @GET("/players/parent/{parentId}")
    fun getPlayersForParent(@Path("parentId") parentId: Long) : LiveData<ApiResponse<List<Player>>>


    @POST("/parents")
    fun saveNewParent(@Body parent: NewParent): LiveData<ApiResponse<NewParentResponse>>

    @PUT("/parents/{parentId}")
    fun updateParent(@Path("parentId") parentId: Long, @Body parent: UpdateParent):
            LiveData<ApiResponse<Void>>


    /**
     * Uses the same path as getParentById. The Call form lets the caller execute the request
     * synchronously on a background thread.
     */
    @GET("/parents/{parentId}")
    fun getParentById2(@Path("parentId") parentId: Long): Call<PlayerParent>


    /**
     * Retrofit writes the Boolean as text, so a deactivation requests
     * /parents/activate/{parentId}/false.
     */
    @PUT("/parents/activate/{parentId}/{isActive}")
    fun setParentActive(@Path("parentId") parentId:Long,
                        @Path("isActive") isActive: Boolean):
            LiveData<ApiResponse<Void>>


    /**
     * The request is a GET with no body, even though it triggers an email.
     */
    @GET("/parents/resendInvitationEmail/{parentId}")
    fun sendInvitation(@Path("parentId") parentId:Long): LiveData<ApiResponse<Void>>

}
