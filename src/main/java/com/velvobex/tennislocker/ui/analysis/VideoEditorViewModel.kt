/*
 * Holds editor state as observable LiveData values that start with fixed defaults, plus a plain
 * integer option field that takes one of the Option codes.
 */
package com.velvobex.tennislocker.ui.analysis

import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.base.BaseViewModel2
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.features.RecordAction

import javax.inject.Inject

class VideoEditorViewModel @Inject constructor() : BaseViewModel2() {
    val recordAction: MutableLiveData<Int> = MutableLiveData(RecordAction.FROM_COACH)
    val videoEditOnly: MutableLiveData<Boolean> = MutableLiveData(false)
    val actionGalleyPicker: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * A plain var rather than LiveData, so observers are not told when it changes; it starts at
     * ANALYSIS.
     */
    var option: Int = Option.ANALYSIS //default
}
