/*
 * Observes one ranking trend call, maps its response into a Resource on result, and detaches
 * itself after the first change, so later emissions are ignored.
 */
package com.velvobex.tennislocker.data.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.ApiEmptyResponse
import com.velvobex.tennislocker.ApiResponse
import com.velvobex.tennislocker.ApiSuccessResponse
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.PlayerRankingsTrend

class PlayerRankingTrendObserver(private val result: MutableLiveData<Resource<PlayerRankingsTrend>>,
                                 private val call: LiveData<ApiResponse<PlayerRankingsTrend>>): Observer<ApiResponse<PlayerRankingsTrend>> {
    override fun onChanged(t: ApiResponse<PlayerRankingsTrend>?) {
        when(t){
            is ApiSuccessResponse -> {
                val body = t.body
                result.value = Resource(Status.SUCCESS, body)
            }
            is ApiEmptyResponse -> result.value = Resource(Status.SUCCESS)

            else -> {
                // A null response also lands here and reports ERROR.
                result.value = Resource(Status.ERROR)
            }
        }

        // Runs for every branch, including null; removal only takes effect if this same instance
        // was the one registered on call.
        call.removeObserver(this)
    }
}
