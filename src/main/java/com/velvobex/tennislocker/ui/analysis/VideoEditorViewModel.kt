package com.velvobex.tennislocker.ui.analysis

import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.ui.analysis.annotation.Option

import javax.inject.Inject

class VideoEditorViewModel @Inject constructor() : BaseViewModel2() {
    val recordAction: MutableLiveData<Int> = MutableLiveData(1)
    val videoEditOnly: MutableLiveData<Boolean> = MutableLiveData(false)
    val actionGalleyPicker: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds one of the Option constants; ANALYSIS unless set otherwise.
     */
    var option: Int = Option.ANALYSIS //default
}
