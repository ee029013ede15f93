package com.velvobex.tennislocker.ui

import androidx.lifecycle.LiveData

/**
 * A LiveData that holds null from the start, so observers get one null and nothing after it.
 */
class AbsentLiveData<T : Any?> private constructor() : LiveData<T>() {
    init {
        // postValue would set it later, on the main thread; null has to be there at once.
        @Suppress("LeakingThis")
        value = null
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
