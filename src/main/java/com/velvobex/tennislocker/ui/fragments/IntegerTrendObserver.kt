/*
 * Gathers one list of integer trend points per player and publishes all lists together on the
 * shared MediatorLiveData once at least as many successes as players have arrived.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass

class IntegerTrendObserver(private val players: List<Player>, private val trendMerger: MediatorLiveData<Resource<List<List<DataClass>>>>) : Observer<Resource<out List<IntegerDataClass>>> {

    var count = 0 // number of trends retrieved
    val mergedTrends = mutableListOf<List<IntegerDataClass>>()

    /**
     * LOADING is ignored, and a SUCCESS with null data counts as an empty list. With two players,
     * the second success publishes both lists, and any later success republishes a longer list.
     * Only ERROR is forwarded, with its message; other statuses are dropped.
     */
    override fun onChanged(t: Resource<out List<IntegerDataClass>>) {
        when (t.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                val received = t.data ?: listOf()
                count++
                mergedTrends.add(received)
                if (count >= players.size)
                    trendMerger.value = com.velvobex.tennislocker.Resource(Status.SUCCESS, mergedTrends)
            }
            Status.ERROR -> { trendMerger.value = Resource(Status.ERROR, message = t.message) }
            else -> {}
        }
    }
}
