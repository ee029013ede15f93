/*
 * Declares read-only analytics endpoints that return per-player trends and counts and per-group
 * equipment brand breakdowns, each wrapped in LiveData<ApiResponse<…>>. Every argument is a path
 * segment. Retrofit matches each one to its placeholder by the name in @Path, not by parameter
 * order, so callers pass values in declaration order while the URL keeps its own order. String
 * arguments are URL-encoded into the path.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntry
import com.velvobex.tennislocker.models.FitnessTestTrendEntry
import com.velvobex.tennislocker.models.RacquetBrandAnalyticEntry
import com.velvobex.tennislocker.models.ShoeBrandAnalyticEntry
import com.velvobex.tennislocker.models.StringBrandAnalyticEntry
import retrofit2.http.GET
import retrofit2.http.Path

interface AnalyticsService {

    /**
     * The parameter order differs from the URL: facilityId=3, playerId=7, numberOfDays=30,
     * fitnessTestId=5 builds
     * /comparativeAnalytics/fitnessTests/trend/facility/3/player/7/fitnessTest/5/30.
     */
    @GET("/comparativeAnalytics/fitnessTests/trend/facility/{facilityId}/player/{playerId}/fitnessTest/{fitnessTestId}/{numberOfDays}")
    fun getFitnessTestAverageForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("numberOfDays") numberOfDays: Int,
        @Path("fitnessTestId") fitnessTestId: Long
    ): LiveData<ApiResponse<List<FitnessTestTrendEntry>>>

    /**
     * The Kotlin parameter result fills the {status} segment, and the reply is parsed as a single
     * Int count.
     */
    @GET("/comparativeAnalytics/practiceMatchCount/facility/{facilityId}/player/{playerId}/{numberOfDays}/{matchType}/{status}")
    fun getPracticeMatchCountForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("playerId") playerId: Long,
        @Path("numberOfDays") numberOfDays: Int,
        @Path("matchType") matchType: String,
        @Path("status") result: String
    ): LiveData<ApiResponse<Int>>

    /**
     * Unlike the other count calls, this path has no facility segment, so the count is keyed by
     * player, match type, draw and status alone.
     */
    @GET("/comparativeAnalytics/tournamentCounts/player/{playerId}/{numberOfDays}/{matchType}/{draw}/{status}")
    fun getTournamentCountsForPlayer(
        @Path("playerId") playerId: Long,
        @Path("numberOfDays") numberOfDays: Int,
        @Path("matchType") matchType: String,
        @Path("draw") draw: String,
        @Path("status") result: String
    ): LiveData<ApiResponse<Int>>

    @GET("/comparativeAnalytics/attendanceCount/facility/{facilityId}/group/{groupId}/player/{playerId}/{numberOfDays}")
    fun getAttendanceCountForPlayer(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long,
        @Path("playerId") playerId: Long,
        @Path("numberOfDays") numberOfDays: Int
    ): LiveData<ApiResponse<Int>>

    /**
     * The Kotlin parameter numberOfDays fills the {numberOfRecords} segment, so its value reaches
     * the server as a record count.
     */
    @GET("/comparativeAnalytics/dailyEvals/trend/metric/facility/{facilityId}/metric/{metricId}/player/{playerId}/{numberOfRecords}")
    fun getPlayerEvalTrendForMetric(
        @Path("facilityId") facilityId: Long,
        @Path("metricId") metricId: Long,
        @Path("playerId") playerId: Long,
        @Path("numberOfRecords") numberOfDays: Int
    ): LiveData<ApiResponse<List<DailyEvalAverageTrendEntry>>>

    /**
     * The three brand calls share one shape and differ only in the segment after /analytics/ and
     * the entry type parsed; they sit under /analytics/ rather than /comparativeAnalytics/.
     */
    @GET("/analytics/racketBrand/facility/{facilityId}/group/{groupId}")
    fun getRacquetBrandAnalyticsForGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<RacquetBrandAnalyticEntry>>>

    @GET("/analytics/shoeBrand/facility/{facilityId}/group/{groupId}")
    fun getShoeBrandAnalyticsForGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<ShoeBrandAnalyticEntry>>>

    @GET("/analytics/stringBrand/facility/{facilityId}/group/{groupId}")
    fun getStringBrandAnalyticsForGroup(
        @Path("facilityId") facilityId: Long,
        @Path("groupId") groupId: Long
    ): LiveData<ApiResponse<List<StringBrandAnalyticEntry>>>
}
