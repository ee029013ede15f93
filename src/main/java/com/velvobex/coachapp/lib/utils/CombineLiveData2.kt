/*
 * Merges three LiveData sources into one. Each source's observer stores that source's latest
 * value, sets its has-flag and calls update(), which emits combine only once all three flags are
 * set. Arrival is marked by the flags and not by null checks, so a source that emits null still
 * counts as having delivered.
 */
package com.velvobex.coachapp.lib.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * [CombineLiveData] over three sources: emits combine(latestA, latestB, latestC) on every change
 * once all three sources have delivered a value.
 */
class CombineLiveData2<A, B, C, R>(
        sourceA: LiveData<A>,
        sourceB: LiveData<B>,
        sourceC: LiveData<C>,
        private val combine: (A?, B?, C?) -> R
) : MediatorLiveData<R>() {

    private var a: A? = null
    private var b: B? = null
    private var c: C? = null
    private var hasA = false
    private var hasB = false
    private var hasC = false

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
        addSource(sourceC) {
            c = it
            hasC = true
            update()
        }
    }

    private fun update() {
        if (hasA && hasB && hasC) {
            value = combine(a, b, c)
        }
    }
}
