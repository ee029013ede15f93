package com.velvobex.coachapp.lib.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines the latest values of two sources. Nothing is emitted until both sources have delivered
 * a value (null counts as delivered); after that every change of either source emits
 * combine(latestA, latestB).
 */
class CombineLiveData<A, B, R>(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        private val combine: (A?, B?) -> R
) : MediatorLiveData<R>() {

    private var a: A? = null
    private var b: B? = null
    private var hasA = false
    private var hasB = false

    init {
        addSource(sourceA) {
            a = it
            hasA = true
            update()
        }
        addSource(sourceB) {
            b = it
            hasB = true
            update()
        }
    }

    private fun update() {
        if (hasA && hasB) {
            value = combine(a, b)
        }
    }
}
