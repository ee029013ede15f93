/*
 * Collects one attendance value per player into a single list and publishes it on the shared
 * MediatorLiveData once a success has arrived for every player.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass

/**
 * @param players All players whose attendances need to be fetched
 * @param merger merged data; observed by the fragment
 */
class AttendanceObserver(private val players: List<Player>, private val merger: MediatorLiveData<Resource<List<IntegerDataClass>>>) : Observer<Resource<IntegerDataClass>> {

    var attendanceRetrieved = 0
    val mergedData = mutableListOf<IntegerDataClass>()

    /**
     * A SUCCESS with null data throws NullPointerException. Values are added in arrival order, so
     * with three players the third success publishes a three-element list. LOADING and any other
     * status are forwarded without data.
     */
    override fun onChanged(t: Resource<IntegerDataClass>) {
        when (t.status) {
            Status.SUCCESS -> {
                attendanceRetrieved ++
                mergedData.add(t.data!!)
                if (attendanceRetrieved == players.size) merger.value = Resource(Status.SUCCESS, mergedData)
            }
            Status.LOADING -> { merger.value = Resource(Status.LOADING) }
            else -> { merger.value = Resource(t.status) }
        }
    }
}
