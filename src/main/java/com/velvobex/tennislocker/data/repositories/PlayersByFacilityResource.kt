/*
 * Loads the facility's players through a network-bound resource. It always asks to fetch, replaces
 * the stored players with the server's, and serves stored players along with their weekly
 * evaluation trends. Players lacking a group id or group name are dropped on both save and load.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.NetworkBoundResource
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.Player
import org.jetbrains.anko.doAsync

class PlayersByFacilityResource(private val repo: PlayerRepo, private val loggedUser: LoggedUser,
                                appExecutors: AppExecutors): NetworkBoundResource<List<Player>,List<Player>>(appExecutors) {
    override fun saveCallResult(item: List<Player>) {
        // Wipes every stored player first, so players missing from the response, or filtered out
        // below, do not remain.
        repo.playerDao.deleteAllPlayers()
        val serverPlayers: MutableList<Player> = mutableListOf()
        // Keeps a player only when groupId and groupName are both non-null.
        item.forEach { player -> player.groupId?.let { if (player.groupName != null) serverPlayers.add(player) } }
        for (i in 0 until serverPlayers.size) {
            val weekAverage=serverPlayers[i].dailyEvalWeekAverageTrend
            repo.playerDao.deletePlayerTrend(serverPlayers[i].playerId)
            repo.playerDao.saveDailyEvalTrends(weekAverage)
            repo.playerDao.savePlayer(serverPlayers[i])
        }
    }

    override fun shouldFetch(data: List<Player>?) = true

    override fun loadFromDb(): LiveData<List<Player>> {
        val mediator= MediatorLiveData<List<Player>>()
        val source= repo.playerDao.loadAllPlayers()
        mediator.addSource(source, Observer<List<Player>> {
            // Filtering and trend loading run off the main thread, hence postValue rather than
            // value.
            storedPlayers -> doAsync {
            var players: MutableList<Player> = mutableListOf()
            players.addAll(storedPlayers)
            players= players.filter {
            it.groupId!=null && it.groupName!=null}.toMutableList()
            players.forEach { p: Player ->
                p.dailyEvalWeekAverageTrend = repo.playerDao.loadEvalAverageTrendForPlayer(
                        p.playerId)
            }
            mediator.postValue(players)
        }
            // Runs right after doAsync starts, so only the first emission of the DAO source is
            // used; later database changes never reach this mediator.
            mediator.removeSource(source)
        })
        return mediator
    }

    override fun createCall() =repo.playerService.getPlayersByFacility(loggedUser.facilityId)
}
