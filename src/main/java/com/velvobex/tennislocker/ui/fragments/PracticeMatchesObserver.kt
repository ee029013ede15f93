/*
 * Collects one practice-match count per participant into a list and publishes it on the shared
 * MediatorLiveData when successes have arrived for every participant.
 */
package com.velvobex.tennislocker.ui.fragments

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.custom.charts.IntegerDataClass

/**
 * @param players All participant players whose practice match counts need to be fetched
 * @param merger merged data; observed by the fragment
 */
class PracticeMatchesObserver(private val players: List<Player>, private val merger: MediatorLiveData<Resource<List<IntegerDataClass>>>) : Observer<Resource<IntegerDataClass>> {

    var practiceMatchesCountReceived = 0
    val mergedData = mutableListOf<IntegerDataClass>()

    /**
     * Counts successes, not distinct players, and a SUCCESS with null data throws
     * NullPointerException. LOADING and other statuses are forwarded without data, replacing any
     * earlier value. With four players, only the fourth success publishes the list.
     */
    override fun onChanged(t: Resource<IntegerDataClass>) {
        when (t.status) {
            Status.SUCCESS -> {
                practiceMatchesCountReceived ++
                mergedData.add(t.data!!)
                if (practiceMatchesCountReceived == players.size) merger.value = Resource(Status.SUCCESS, mergedData)
            }
            Status.LOADING -> { merger.value = Resource(Status.LOADING) }
            else -> { merger.value = Resource(t.status) }
        }
    }
}
