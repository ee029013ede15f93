/*
 * Declares goal endpoints for listing a player's goals filtered by area-of-focus type, fetching a
 * per-player summary, loading the area-of-focus lookup and posting a new goal singly or in bulk.
 * Each call is returned as LiveData<ApiResponse<…>>.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.AreaOfFocus
import com.velvobex.tennislocker.models.AssignedGoalItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AssignedGoalService {

    @GET("/goals/list/facility/{facilityId}/player/{playerId}/areasOfFocusType/{areaOfFocusTypeId}")
    fun getGoalsListByPlayerAndFacility(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("areaOfFocusTypeId") areaOfFocusTypeId: Long
    ): LiveData<ApiResponse<List<AssignedGoalItem>>>

    /**
     * The reply is typed as Void, so callers learn only success or failure and get no parsed body.
     */
    @GET("/goals/summary/facility/{facilityId}/player/{playerId}")
    fun getGoalsSummaryForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long
    ): LiveData<ApiResponse<Void>>

    @GET("/lookups/areasOfFocus")
    fun getAreasOfFocus(): LiveData<ApiResponse<List<AreaOfFocus>>>

    @POST("/goals")
    fun saveGoal(
        @Body goal: AssignedGoalItem.NewGoal
    ): LiveData<ApiResponse<AssignedGoalItem>>

    /**
     * Takes the same NewGoal body as saveGoal but parses the reply as a String rather than a goal
     * item.
     */
    @POST("/goals/bulk")
    fun saveGoalBulk(
        @Body goal: AssignedGoalItem.NewGoal
    ): LiveData<ApiResponse<String>>
}
