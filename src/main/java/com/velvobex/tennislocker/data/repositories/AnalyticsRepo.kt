/*
 * Wraps the analytics calls of AnalyticsService in LiveData that first reports LOADING and then a
 * SUCCESS or ERROR Resource. Each method builds a MediatorLiveData, sets LOADING at once, gets a
 * LiveData source from the service and adds it, so the mapping callback runs only while the
 * returned LiveData has an active observer. Success bodies are cast to a number or a list, an
 * empty response becomes 0 or an empty list, and an error becomes ERROR with no data. Player
 * methods take ids from the Player passed in, while the group brand methods take the facility id
 * from the logged user held by PrefHelper.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiErrorResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.AnalyticsService
import com.velvobex.tennislocker.models.DailyEvalAverageTrendEntry
import com.velvobex.tennislocker.models.DailyEvalMetric
import com.velvobex.tennislocker.models.FitnessTestTrendEntry
import com.velvobex.tennislocker.models.FitnessTestType
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.RacquetBrandAnalyticEntry
import com.velvobex.tennislocker.models.ShoeBrandAnalyticEntry
import com.velvobex.tennislocker.models.StringBrandAnalyticEntry
import com.velvobex.tennislocker.models.enums.MatchDraw
import com.velvobex.tennislocker.models.enums.MatchMode
import com.velvobex.tennislocker.models.enums.TennisMatchResult
import javax.inject.Inject

/**
 * Holds no state of its own: every call creates a new MediatorLiveData and calls the service
 * again, so two calls for the same player share nothing.
 */
class AnalyticsRepo @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val prefHelper: PrefHelper) {

    /**
     * Counts attendance over numberOfDays using the player's facility, group and player ids.
     * Values are assigned with setValue, so this must be called on the main thread.
     */
    fun getAttendanceCountForPlayer(player: Player, numberOfDays: Int): LiveData<Resource<Int>> {
        val result = MediatorLiveData<Resource<Int>>()
        result.value = Resource(Status.LOADING)

        val source = analyticsService.getAttendanceCountForPlayer(
            player.facilityId, player.groupId, player.playerId, numberOfDays)
        // A response that is none of the three types leaves the value at LOADING.
        result.addSource(source) { response ->
            if (response is ApiSuccessResponse<*>) {
                // Casting to Number accepts whatever numeric type the body was parsed into. toInt
                // truncates, so a body of 12.0 gives 12 and 3.7 gives 3.
                result.value = Resource(Status.SUCCESS, (response.body as Number).toInt())
            } else if (response is ApiEmptyResponse) {
                // An empty response counts as no attendance rather than a failure, so observers
                // see SUCCESS with 0.
                result.value = Resource(Status.SUCCESS, 0)
            } else if (response is ApiErrorResponse) {
                result.value = Resource(Status.ERROR)
            }
        }

        return result
    }

    /**
     * Fetches daily evaluation averages for one metric, sending the metric id with the player's
     * facility and player ids. The group id is not sent here.
     */
    fun getPlayerEvalTrendForMetric(
        player: Player,
        metric: DailyEvalMetric,
        numberOfDays: Int): LiveData<Resource<List<DailyEvalAverageTrendEntry>>> {

        val result = MediatorLiveData<Resource<List<DailyEvalAverageTrendEntry>>>()
        result.value = Resource(Status.LOADING)

        val source = analyticsService.getPlayerEvalTrendForMetric(
            player.facilityId,
            metric.id, player.playerId, numberOfDays
        )
        result.addSource(source) { response ->
            if (response is ApiSuccessResponse<*>) {
                val rawData = response.body as List<DailyEvalAverageTrendEntry>
                // Sorts by ascending date, so callers get a time-ordered series whatever order the
                // server used. Entries with equal dates keep their order because sortedBy is
                // stable.
                val sorted = rawData.sortedBy { it.date }
                result.value = Resource(Status.SUCCESS, sorted)
            } else if (response is ApiEmptyResponse) {
                result.value = Resource(Status.SUCCESS, listOf())
            } else if (response is ApiErrorResponse) {
                result.value = Resource(Status.ERROR)
            }
        }

        return result
    }

    /**
     * Counts practice matches filtered by match mode and result, each sent as its
     * analyticsApiValue. The LiveData is named returnData because the TennisMatchResult parameter
     * already takes the name result.
     */
    fun getPracticeMatchCountForPlayer(
        player: Player,
        matchMode: MatchMode,
        result: TennisMatchResult,
        numberOfDays: Int): LiveData<Resource<Int>> {
        val returnData = MediatorLiveData<Resource<Int>>()
        returnData.value = Resource(Status.LOADING)

        val source = analyticsService.getPracticeMatchCountForPlayer(
            player.facilityId,
            player.playerId,
            numberOfDays,
            matchMode.analyticsApiValue,
            result.analyticsApiValue)
        returnData.addSource(source) { response ->
            if (response is ApiSuccessResponse<*>) {
                returnData.value = Resource(Status.SUCCESS, (response.body as Number).toInt())
            } else if (response is ApiEmptyResponse) {
                returnData.value = Resource(Status.SUCCESS, 0)
            } else if (response is ApiErrorResponse) {
                returnData.value = Resource(Status.ERROR)
            }
        }

        return returnData
    }

    /**
     * Unlike the eval trend, the fitness test entries are passed on in the order the service
     * returns them, without sorting.
     */
    fun getFitnessTestTrendForPlayer(
        player: Player,
        numberOfDays: Int,
        fitnessTest: FitnessTestType): LiveData<Resource<List<FitnessTestTrendEntry>>> {
        val result = MediatorLiveData<Resource<List<FitnessTestTrendEntry>>>()
        result.value = Resource(Status.LOADING)

        val source = analyticsService.getFitnessTestAverageForPlayer(
            player.facilityId,
            player.playerId,
            numberOfDays,
            fitnessTest.id
        )
        result.addSource(source) { response ->
            if (response is ApiSuccessResponse<*>) {
                val responseData = response.body as List<FitnessTestTrendEntry>
                result.value = Resource(Status.SUCCESS, responseData)
            } else if (response is ApiEmptyResponse) {
                result.value = Resource(Status.SUCCESS, listOf())
            } else if (response is ApiErrorResponse) {
                result.value = Resource(Status.ERROR)
            }
        }

        return result
    }

    /**
     * Counts tournament matches by mode, draw and result. Only the player id is sent, with no
     * facility or group id.
     */
    fun getTournamentCountsForPlayer(
        player: Player,
        matchMode: MatchMode,
        result: TennisMatchResult,
        draw: MatchDraw,
        numberOfDays: Int): LiveData<Resource<Int>> {
        val returnData = MediatorLiveData<Resource<Int>>()
        returnData.value = Resource(Status.LOADING)

        // The draw value comes before the result value here, which is the reverse of this method's
        // own parameter order.
        val source = analyticsService.getTournamentCountsForPlayer(
            player.playerId,
            numberOfDays,
            matchMode.analyticsApiValue,
            draw.analyticsApiValue, result.analyticsApiValue
        )
        returnData.addSource(source) { response ->
            if (response is ApiSuccessResponse<*>) {
                returnData.value = Resource(Status.SUCCESS, (response.body as Number).toInt())
            } else if (response is ApiEmptyResponse) {
                returnData.value = Resource(Status.SUCCESS, 0)
            } else if (response is ApiErrorResponse) {
                returnData.value = Resource(Status.ERROR)
            }
        }

        return returnData
    }

    /**
     * Brand analytics are scoped to a group within the logged user's facility rather than to one
     * player.
     */
    fun getRacquetBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<RacquetBrandAnalyticEntry>>> {
        val returnData = MediatorLiveData<Resource<List<RacquetBrandAnalyticEntry>>>()
        returnData.value = Resource(Status.LOADING)

        // With no logged user, no request is made and the value goes from LOADING straight to
        // ERROR before return. An observer that attaches later sees only ERROR.
        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {
            val source = analyticsService.getRacquetBrandAnalyticsForGroup(
                loggedUser.facilityId, groupId)
            // The when handles the same three response types as the player methods and maps them
            // the same way.
            returnData.addSource(source) { response ->
                when (response) {
                    is ApiSuccessResponse<*> -> {
                        val responseData = response.body as List<RacquetBrandAnalyticEntry>
                        returnData.value = Resource(Status.SUCCESS, responseData)
                    }
                    is ApiEmptyResponse -> {
                        returnData.value = Resource(Status.SUCCESS, listOf())
                    }
                    is ApiErrorResponse -> {
                        returnData.value = Resource(Status.ERROR)
                    }
                }
            }
        } else {
            returnData.value = Resource(Status.ERROR)
        }

        return returnData
    }

    /**
     * Same flow as the racquet method, but the body is read as string brand entries.
     */
    fun getStringBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<StringBrandAnalyticEntry>>> {
        val result = MediatorLiveData<Resource<List<StringBrandAnalyticEntry>>>()
        result.value = Resource(Status.LOADING)

        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {
            val source = analyticsService.getStringBrandAnalyticsForGroup(
                loggedUser.facilityId, groupId)
            result.addSource(source) { response ->
                when (response) {
                    is ApiSuccessResponse<*> -> {
                        val responseData = response.body as List<StringBrandAnalyticEntry>
                        result.value = Resource(Status.SUCCESS, responseData)
                    }
                    is ApiEmptyResponse -> {
                        result.value = Resource(Status.SUCCESS, listOf())
                    }
                    is ApiErrorResponse -> {
                        result.value = Resource(Status.ERROR)
                    }
                }
            }
        } else {
            result.value = Resource(Status.ERROR)
        }

        return result
    }

    /**
     * Same flow again for shoe brand entries. A missing logged user gives ERROR without calling
     * the service.
     */
    fun getShoeBrandAnalyticsForGroup(groupId: Long): LiveData<Resource<List<ShoeBrandAnalyticEntry>>> {
        val result = MediatorLiveData<Resource<List<ShoeBrandAnalyticEntry>>>()
        result.value = Resource(Status.LOADING)

        val loggedUser = prefHelper.getLoggedUser()
        if (loggedUser != null) {
            val source = analyticsService.getShoeBrandAnalyticsForGroup(
                loggedUser.facilityId, groupId)
            result.addSource(source) { response ->
                when (response) {
                    is ApiSuccessResponse<*> -> {
                        val responseData = response.body as List<ShoeBrandAnalyticEntry>
                        result.value = Resource(Status.SUCCESS, responseData)
                    }
                    is ApiEmptyResponse -> {
                        result.value = Resource(Status.SUCCESS, listOf())
                    }
                    is ApiErrorResponse -> {
                        result.value = Resource(Status.ERROR)
                    }
                }
            }
        } else {
            result.value = Resource(Status.ERROR)
        }

        return result
    }
}
