/*
 * Passes leaderboard queries on to LeaderboardRepo and returns its LiveData. The queries cover a
 * group per fitness test, a group per eval metric, a group's daily-eval averages, and one player's
 * test and eval rankings. It also keeps the leaderboard list and the two filter states that the
 * screens watch.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.data.repositories.LeaderboardRepo
import com.velvobex.tennislocker.models.DailyEvalLeaderboardItem
import com.velvobex.tennislocker.models.FitnessTestLeaderboardItem
import com.velvobex.tennislocker.models.LeaderboardItem
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerLeaderboardEvalRanking
import com.velvobex.tennislocker.ui.dialogs.filters.PlayerLeaderboardFilterDialog
import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment

import javax.inject.Inject

class LeaderboardViewModel @Inject constructor(private val leaderboardRepo: LeaderboardRepo) :
    ViewModel() {
    val leaderboardItems = MutableLiveData<List<LeaderboardItem>>()
    /**
     * Has no starting value, so observers receive nothing until a filter is set.
     */
    val appliedFilterLiveData = MutableLiveData<LeaderboardsFragment.AppliedFilter?>()
    /**
     * Starts with a default AppliedFilter, so observers get a value as soon as they subscribe.
     */
    val appliedFilterType: MutableLiveData<PlayerLeaderboardFilterDialog.AppliedFilter?> =
        MutableLiveData<PlayerLeaderboardFilterDialog.AppliedFilter?>().apply {
            value = PlayerLeaderboardFilterDialog.AppliedFilter()
        }


    /**
     * groupId, testId and gender go to the repo unchanged.
     */
    fun loadGroupLeaderboardForTest(
        groupId: Long,
        testId: Long,
        gender: String
    ): LiveData<Resource<List<FitnessTestLeaderboardItem>>>{
        return leaderboardRepo.loadGroupLeaderboardForTest(groupId, testId, gender)
    }
    fun loadGroupLeaderboardForEvals(
        groupId: Long,
        metricId: Long,
        gender: String
    ): LiveData<Resource<List<DailyEvalLeaderboardItem>>> {
        return leaderboardRepo.loadGroupLeaderboardForEvals(groupId, metricId, gender)
    }

    /**
     * Unlike the per-metric query, this one takes no metric id, only the group and gender.
     */
    fun getDailyEvalsAverageLeaderboard(
        groupId: Long,
        gender: String
    ):LiveData<Resource<List<DailyEvalLeaderboardItem>>> {
        return leaderboardRepo.getDailyEvalsAverageLeaderboard(
            groupId,gender)
    }

    /**
     * Its return type is inferred from the repo call, unlike the explicitly typed eval ranking
     * below.
     */
    fun loadPlayerTestRanking(player: Player) = leaderboardRepo.loadPlayerTestRanking(player)

    fun loadPlayerEvalsRanking(player: Player): LiveData<Resource<List<PlayerLeaderboardEvalRanking>>> {
        return leaderboardRepo.loadPlayerDailyEvalsRanking(player)
    }


}
