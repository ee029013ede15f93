/*
 * Declares two Retrofit ranking lookups returned as LiveData: the latest ranking of one player by
 * a Long id, and the players of a ranking list by an Int listId.
 */
package com.velvobex.tennislocker.data.remote.services

import androidx.lifecycle.LiveData

import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.models.LatestRanking
import com.velvobex.tennislocker.models.RankingPlayer

import retrofit2.http.GET
import retrofit2.http.Path

interface RankingService {
    @GET("/rankings/player/{playerId}")
    fun getLastestRanking(@Path("playerId") playerId: Long): LiveData<ApiResponse<LatestRanking>>

    @GET("/rankings/listDetailId/{listId}")
    fun getRankingPlayerList(@Path("listId") listId: Int): LiveData<ApiResponse<List<RankingPlayer>>>
}
