/*
 * Gathers one list of double trend points per player and publishes all lists together on the
 * shared MediatorLiveData once at least as many successes as players have arrived.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.DoubleDataClass

class DoubleTrendObserver(private val players: List<Player>, private val trendMerger: MediatorLiveData<Resource<List<List<DataClass>>>>) : Observer<Resource<out List<DoubleDataClass>>> {

    var count = 0 // number of trends retrieved
    val mergedTrends = mutableListOf<List<DoubleDataClass>>()

    /**
     * LOADING is ignored, and a SUCCESS with null data counts as an empty list. Because the check
     * is >=, every success after the count reaches players.size republishes the growing list. Any
     * other status is published as ERROR with the incoming message.
     */
    override fun onChanged(t: Resource<out List<DoubleDataClass>>) {
        when (t.status) {
            Status.LOADING -> { }
            Status.SUCCESS -> {
                val received = t.data ?: listOf()
                count++
                mergedTrends.add(received)
                if (count >= players.size)
                    trendMerger.value = com.velvobex.tennislocker.Resource(Status.SUCCESS, mergedTrends)
            }
            else -> { trendMerger.value = com.velvobex.tennislocker.Resource(Status.ERROR, message = t.message) }
        }
    }
}
