/*
 * Turns leaderboard service calls into LiveData streams of Resource values for the UI. Every
 * method builds a MediatorLiveData that starts at LOADING, attaches the service's LiveData as a
 * source, and maps each response to SUCCESS or ERROR. Group leaderboards take the facility id from
 * the stored logged user and sort rows by ranking in ascending order. Player rankings take their
 * ids from the Player and pass the body through unsorted. A MediatorLiveData only observes its
 * sources while it is itself observed, so no response is mapped until a caller observes the
 * returned value.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.remote.services.LeaderboardService
import com.velvobex.tennislocker.models.DailyEvalLeaderboardItem
import com.velvobex.tennislocker.models.FitnessTestLeaderboardItem
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerLeaderboardEvalRanking
import com.velvobex.tennislocker.models.PlayerLeaderboardTestRanking
import javax.inject.Inject

class LeaderboardRepo @Inject constructor(private val prefHelper: PrefHelper, private val leaderboardService: LeaderboardService) {

    fun loadGroupLeaderboardForTest(groupId: Long, testId: Long,
                                    gender: String): LiveData<Resource<List<FitnessTestLeaderboardItem>>> {
        val loggedUser: LoggedUser? = prefHelper.getLoggedUser()
        // When a user is stored, the return inside this block exits the whole function with the
        // mediator. The run branch below is therefore reached only when getLoggedUser returns
        // null.
        loggedUser?.let {
            val facilityId = it.facilityId
            val data = MediatorLiveData<Resource<List<FitnessTestLeaderboardItem>>>().apply {
                // This is set before the source is attached, so an observer sees LOADING first
                // until the service delivers a response.
                value = Resource(Status.LOADING)
            }
            data.addSource(leaderboardService.getFitnessTestLeaderboard(facilityId,
                groupId, testId, gender)) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        // If allTests is null, SUCCESS carries null data rather than an empty list.
                        val body = response.body.allTests

                        // sortedBy sorts in ascending order and is stable. Server rankings 3, 1, 2
                        // come out as 1, 2, 3, and rows with equal ranking keep the server's
                        // order.
                        val testsSortedByRanking = body?.sortedBy{it.ranking}
                        data.setValue(Resource(Status.SUCCESS, testsSortedByRanking))
                    }
                    is ApiEmptyResponse -> {
                        // An empty response is reported as success with an empty list, so
                        // observers cannot tell it apart from a server list that has no rows.
                        data.setValue(Resource(Status.SUCCESS, emptyList()))
                    }
                    else -> {
                        //APIErrorResponse error
                        data.setValue(Resource(Status.ERROR))
                    }
                }
            }
            return data
        } ?: run {
            // With no stored user, the caller gets a LiveData that already holds ERROR, with no
            // service call and no LOADING state.
            return MutableLiveData<Resource<List<FitnessTestLeaderboardItem>>>().apply {
                value = Resource(Status.ERROR)
            }
        }
    }

    /**
     * This follows the same flow as loadGroupLeaderboardForTest, but for an evaluation metric, and
     * it reads rankings from allRankings instead of allTests.
     */
    fun loadGroupLeaderboardForEvals(groupId: Long, metricId: Long,
                                    gender: String): LiveData<Resource<List<DailyEvalLeaderboardItem>>> {
        val loggedUser: LoggedUser? = prefHelper.getLoggedUser()
        loggedUser?.let {
            val facilityId = it.facilityId
            val data = MediatorLiveData<Resource<List<DailyEvalLeaderboardItem>>>().apply {
                value = Resource(Status.LOADING)
            }
            data.addSource(leaderboardService.getEvaluationTypeLeaderboard(facilityId,
                groupId, metricId, gender)) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        val body = response.body.allRankings

                        // As with allTests above, a null allRankings yields SUCCESS with null
                        // data, while a list that is present is sorted by ranking in ascending
                        // order.
                        val testsSortedByRanking = body?.sortedBy{it.ranking}
                        data.setValue(Resource(Status.SUCCESS, testsSortedByRanking))
                    }
                    is ApiEmptyResponse -> {
                        data.setValue(Resource(Status.SUCCESS, emptyList()))
                    }
                    else -> {
                        //APIErrorResponse error
                        data.setValue(Resource(Status.ERROR))
                    }
                }
            }
            return data
        } ?: run {
            return MutableLiveData<Resource<List<DailyEvalLeaderboardItem>>>().apply {
                value = Resource(Status.ERROR)
            }
        }
    }

    /**
     * This follows the same flow as loadGroupLeaderboardForEvals, except that the service call
     * takes no metric id, only the facility, group and gender.
     */
    fun getDailyEvalsAverageLeaderboard(groupId: Long, gender: String): LiveData<Resource<List<DailyEvalLeaderboardItem>>> {
        val loggedUser: LoggedUser? = prefHelper.getLoggedUser()
        loggedUser?.let {
            val facilityId = it.facilityId
            val data = MediatorLiveData<Resource<List<DailyEvalLeaderboardItem>>>().apply {
                value = Resource(Status.LOADING)
            }
            data.addSource(leaderboardService.getDailyEvalsAverageLeaderboard(facilityId,
                groupId, gender)) { response ->
                when (response) {
                    is ApiSuccessResponse -> {
                        val body = response.body.allRankings

                        val testsSortedByRanking = body?.sortedBy{it.ranking}
                        data.setValue(Resource(Status.SUCCESS, testsSortedByRanking))
                    }
                    is ApiEmptyResponse -> {
                        data.setValue(Resource(Status.SUCCESS, emptyList()))
                    }
                    else -> {
                        //APIErrorResponse error
                        data.setValue(Resource(Status.ERROR))
                    }
                }
            }
            return data
        } ?: run {
            return MutableLiveData<Resource<List<DailyEvalLeaderboardItem>>>().apply {
                value = Resource(Status.ERROR)
            }
        }
    }

    /**
     * Unlike the group methods, this needs no stored user. The facility, group and player ids all
     * come from the given Player, and the body is passed through in server order without sorting.
     */
    fun loadPlayerTestRanking(player: Player): LiveData<Resource<List<PlayerLeaderboardTestRanking>>> {
        val data = MediatorLiveData<Resource<List<PlayerLeaderboardTestRanking>>>().apply {
            value = Resource(Status.LOADING)
        }
        data.addSource(leaderboardService.getPlayerTestRanking(player.facilityId, player.groupId, player.playerId)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    data.setValue(Resource(Status.SUCCESS, response.body))
                }
                is ApiEmptyResponse -> {
                    data.setValue(Resource(Status.SUCCESS, emptyList()))
                }
                else -> {
                    // Any response that is neither success nor empty becomes ERROR with no data,
                    // and nothing from the response is carried into the Resource.
                    data.setValue(Resource(Status.ERROR))
                }
            }
        }
        return data
    }

    fun loadPlayerDailyEvalsRanking(player: Player): LiveData<Resource<List<PlayerLeaderboardEvalRanking>>> {
        val data = MediatorLiveData<Resource<List<PlayerLeaderboardEvalRanking>>>().apply {
            value = Resource(Status.LOADING)
        }
        data.addSource(leaderboardService.getPlayerEvalsRanking(player.facilityId, player.groupId, player.playerId)) { response ->
            when (response) {
                is ApiSuccessResponse -> {
                    data.setValue(Resource(Status.SUCCESS, response.body))
                }
                is ApiEmptyResponse -> {
                    data.setValue(Resource(Status.SUCCESS, emptyList()))
                }
                else -> {
                    data.setValue(Resource(Status.ERROR))
                }
            }
        }
        return data
    }
}
