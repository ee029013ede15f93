/*
 * Declares the Retrofit endpoints for leaderboard reads. Three of them return a ranked board
 * filtered by facility, group and gender: one averaged over daily evaluations, one for a single
 * fitness test and one for a single evaluation type. The other two return every ranking of one
 * player. Each call is a GET whose arguments all go into path segments, and each result arrives as
 * a LiveData of ApiResponse, so a call adapter for that type must be registered on the Retrofit
 * instance.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.DailyEvalLeaderboardResponse
import com.velvobex.tennislocker.models.FitnessTestLeaderboardResponse
import com.velvobex.tennislocker.models.PlayerLeaderboardEvalRanking
import com.velvobex.tennislocker.models.PlayerLeaderboardTestRanking
import retrofit2.http.GET
import retrofit2.http.Path

interface LeaderboardService{
    /**
     * Kotlin fills in the default arguments before Retrofit formats the path, so
     * getDailyEvalsAverageLeaderboard(3, 7, "M") requests
     * /leaderBoards/avgRankings/facility/3/group/7/gender/M/player/0/100.
     */
    @GET("/leaderBoards/avgRankings/facility/{facilityId}/group/{groupId}/gender/{gender}/player/{playerId}/{rowCount}")
    fun getDailyEvalsAverageLeaderboard(@Path("facilityId") facilityId: Long,
                                        @Path("groupId") groupId: Long,
                                        @Path("gender") gender: String, @Path("playerId") playerId: Long = 0, @Path("rowCount") rowCount: Int = 100):
            LiveData<ApiResponse<DailyEvalLeaderboardResponse>>


    /**
     * The default rowCount is 10 here, against 100 for the two daily-evaluation boards, so a
     * caller wanting a longer fitness board must pass rowCount.
     */
    @GET("/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/fitnessTest/{fitnessTestId}/gender/{gender}/player/{playerId}/{rowCount}")
    fun getFitnessTestLeaderboard(@Path("facilityId") facilityId: Long,
                                  @Path("groupId") groupId: Long,
                                  @Path("fitnessTestId") fitnessTestId: Long, @Path("gender") gender: String,
                                  @Path("playerId") playerId: Long = 0, @Path("rowCount") rowCount: Int = 10):
            LiveData<ApiResponse<FitnessTestLeaderboardResponse>>


    /**
     * Parses into the same response type as the averaged board, but ranks a single evaluation
     * type, given by evalTypeId.
     */
    @GET("/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/dailyEvalType/{dailyEvalTypeId}/gender/{gender}/player/{playerId}/{rowCount}")
    fun getEvaluationTypeLeaderboard(@Path("facilityId") facilityId: Long,
                                     @Path("groupId") groupId: Long,
                                     @Path("dailyEvalTypeId") evalTypeId: Long, @Path("gender") gender: String,
                                     @Path("playerId") playerId: Long = 0, @Path("rowCount") rowCount: Int = 100):
            LiveData<ApiResponse<DailyEvalLeaderboardResponse>>


    @GET("/leaderBoards/rankings/facility/{facilityId}/group/{groupId}/player/{playerId}")
    fun getPlayerEvalsRanking(@Path("facilityId") facilityId: Long,
                              @Path("groupId") groupId: Long,
                              @Path("playerId") playerId: Long):
            LiveData<ApiResponse<List<PlayerLeaderboardEvalRanking>>>



    /**
     * Unlike the path of getPlayerEvalsRanking, this path has an allFitnessTests segment before
     * the facility segment.
     */
    @GET("/leaderBoards/rankings/allFitnessTests/facility/{facilityId}/group/{groupId}/player/{playerId}")
    fun getPlayerTestRanking(@Path("facilityId") facilityId: Long,
                             @Path("groupId") groupId: Long,
                             @Path("playerId") playerId: Long):
            LiveData<ApiResponse<List<PlayerLeaderboardTestRanking>>>
}
