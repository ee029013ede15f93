/*
 * Derives new LiveData streams from existing ones by wrapping the sources in a MediatorLiveData,
 * which re-runs a callback whenever an observed source emits. The mapping helpers transform each
 * value, and the combining helpers keep the latest value seen from two or three sources.
 * waitForSuccess builds on the two-source combineLatest and folds two Resource statuses into a
 * single Resource. The sources are observed only while the returned mediator has active observers.
 */
package com.velvobex.tennislocker.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status

/**
 * func runs on every emission, including null values.
 */
fun <X, Y> LiveData<X>.map(func: (X) -> Y): MutableLiveData<Y> {
    return MediatorLiveData<Y>().also { result ->
        result.addSource(this) {
            result.value = func(it)
        }
    }
}

/**
 * Null emissions are dropped, so the result keeps its last mapped value.
 */
fun <X, Y> LiveData<X>.mapSkipNulls(func: (X) -> Y): MutableLiveData<Y> {
    return MediatorLiveData<Y>().also { result ->
        result.addSource(this) {
            if (it != null) {
                result.value = func(it)
            }
        }
    }
}

fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    // These locals belong to this call and are shared by both source callbacks.
    var lastA: A? = null
    var lastB: B? = null

    return MediatorLiveData<Pair<A, B>>().also { result ->
        fun combine() {
            // A pair is emitted only when both sides are non-null. For example, if A emits 1 first
            // nothing is emitted, and when B then emits "x" the result is (1, "x").
            lastA?.let { a -> lastB?.let { b -> result.value = Pair(a, b) } }
        }

        // A null from either source clears the combined value until both are present again
        result.addSource(this) { element ->
            if (element == null && result.value != null) {
                result.value = null
            }
            lastA = element
            combine()
        }
        result.addSource(b) { element ->
            if (element == null && result.value != null) {
                result.value = null
            }
            lastB = element
            combine()
        }
    }
}

/**
 * Each helper replaces one slot of the current triple, or starts a new triple with the other slots
 * null when no value exists yet.
 */
private fun <A, B, C> copyWithFirst(triple: Triple<A?, B?, C?>?, o: A?) = triple?.copy(first = o) ?: Triple(o, null, null)
private fun <A, B, C> copyWithSecond(triple: Triple<A?, B?, C?>?, o: B?) = triple?.copy(second = o) ?: Triple(null, o, null)
private fun <A, B, C> copyWithThird(triple: Triple<A?, B?, C?>?, o: C?) = triple?.copy(third = o) ?: Triple(null, null, o)

/**
 * Unlike the two-source version, this emits on the first value from any source. For example, if b
 * emits 5 first, the result is (null, 5, null).
 */
fun <A, B, C> combineLatest(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>): LiveData<Triple<A?, B?, C?>> {
    return MediatorLiveData<Triple<A?, B?, C?>>().also { result ->
        result.addSource(a) {
            result.value = copyWithFirst(result.value, it)
        }
        result.addSource(b) {
            result.value = copyWithSecond(result.value, it)
        }
        result.addSource(c) {
            result.value = copyWithThird(result.value, it)
        }
    }
}

fun <A, B> waitForSuccess(a: LiveData<Resource<A>>, b: LiveData<Resource<B>>): LiveData<Resource<Pair<A?, B?>>> {
    return MediatorLiveData<Resource<Pair<A?, B?>>>().also { result ->
        result.value = Resource(Status.LOADING)
        result.addSource(a.combineLatest(b)) { pair ->
            val (a, b) = pair
            // Both SUCCESS wins first, then any LOADING, then any IDLE, and otherwise ERROR. For
            // example, SUCCESS with IDLE gives IDLE, and SUCCESS with ERROR gives ERROR.
            result.value = when {
                a.status == Status.SUCCESS && b.status == Status.SUCCESS -> {
                    Resource(Status.SUCCESS, Pair(a.data, b.data))
                }
                a.status == Status.LOADING || b.status == Status.LOADING -> {
                    Resource(Status.LOADING)
                }
                a.status == Status.IDLE || b.status == Status.IDLE -> {
                    Resource(Status.IDLE)
                }
                else -> Resource(Status.ERROR)
            }
        }
    }
}
