/*
 * Holds ranking screen state and forwards two ranking lookups to RankingRepo, returning its
 * LiveData unchanged.
 */
package com.velvobex.tennislocker.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.base.BaseViewModel
import com.velvobex.tennislocker.data.repositories.RankingRepo
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.RankingPlayer
import javax.inject.Inject

class RankingViewModel @Inject constructor(private val rankingRepo: RankingRepo):BaseViewModel() {
    companion object {
        /**
         * This list lives in the companion object, so one list is shared by every RankingViewModel
         * instance and outlives any single one; the other lists here belong to each instance.
         */
        val rankingPlayers:MutableLiveData<List<RankingPlayer>> = MutableLiveData()
    }
    val currentPlayer:MutableLiveData<Player> = MutableLiveData()
    /**
     * Starts at 0, so observers get a position before any is chosen.
     */
    val currentPosition:MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }
    val latestRanking:MutableLiveData<LatestRanking> = MutableLiveData()
    val sectionalRankingPlayers:MutableLiveData<List<RankingPlayer>> = MutableLiveData()
    val nationalRankingPlayers:MutableLiveData<List<RankingPlayer>> = MutableLiveData()

    fun getLatestRanking(playerId:Long):LiveData<Resource<LatestRanking>> = rankingRepo.getLastestRanking(playerId)
    fun getRankingPlayer(listId:Int):LiveData<Resource<List<RankingPlayer>>> = rankingRepo.getRankingPlayerList(listId)

}
