/*
 * Holds the text that TextPickerFragment observes and forwards to textPicker with the flag false.
 */
package com.velvobex.tennislocker.ui.analysis.preview.text

import androidx.lifecycle.MutableLiveData

import com.velvobex.tennislocker.base.BaseViewModel2

import javax.inject.Inject

class TextPickerViewModel @Inject constructor() : BaseViewModel2() {

    val text = MutableLiveData<String>()

}
