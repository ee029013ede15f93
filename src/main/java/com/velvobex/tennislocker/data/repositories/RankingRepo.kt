/*
 * Turns two ranking service calls into LiveData of Resource for the UI to observe. Each method
 * creates a MediatorLiveData, seeds it with LOADING and attaches the service's LiveData as a
 * source. Each response from that source replaces the value with SUCCESS and the body, or with
 * ERROR. A MediatorLiveData forwards source updates only while it has active observers, so the
 * result reaches callers only once they observe the returned LiveData.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.AppExecutors
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status.ERROR
import com.velvobex.tennislocker.Status.LOADING
import com.velvobex.tennislocker.Status.SUCCESS
import com.velvobex.tennislocker.data.remote.services.RankingService
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.RankingPlayer
import javax.inject.Inject

class RankingRepo @Inject constructor(val appExecutors: AppExecutors, val rankingService: RankingService) {

    fun getLastestRanking(playerId: Long): LiveData<Resource<LatestRanking>> {
        val mediatorLiveData = MediatorLiveData<Resource<LatestRanking>>()
        mediatorLiveData.value = Resource(LOADING)

        // Any response that is not ApiSuccessResponse becomes ERROR with no data, and that
        // includes an empty response. ReportRepo instead maps an empty response to an empty list.
        mediatorLiveData.addSource(rankingService.getLastestRanking(playerId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                mediatorLiveData.value = Resource(SUCCESS, apiResponse.body)
            } else {
                mediatorLiveData.value = Resource(ERROR)
            }
        }
        return mediatorLiveData
    }

    fun getRankingPlayerList(listId: Int): LiveData<Resource<List<RankingPlayer>>> {
        val mediatorLiveData = MediatorLiveData<Resource<List<RankingPlayer>>>()
        mediatorLiveData.value = Resource(LOADING)

        mediatorLiveData.addSource(rankingService.getRankingPlayerList(listId)) { apiResponse ->
            if (apiResponse is ApiSuccessResponse) {
                mediatorLiveData.value = Resource(SUCCESS, apiResponse.body)
            } else {
                mediatorLiveData.value = Resource(ERROR)
            }
        }
        return mediatorLiveData
    }
}
