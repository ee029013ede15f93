package com.velvobex.coachapp.lib.utils

import androidx.lifecycle.MutableLiveData

/**
 * Holds on to the last real value: setting or posting null is ignored, so observers and readers of
 * [getValue] keep the last non-null value. Setting the same value again still notifies observers.
 */
open class LastValueLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        if (value != null) {
            super.setValue(value)
        }
    }

    override fun postValue(value: T?) {
        if (value != null) {
            super.postValue(value)
        }
    }
}
