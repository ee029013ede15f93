/*
 * Declares an injectable view model for the picker that extends BaseViewModel2 and adds no
 * members.
 */
package com.velvobex.tennislocker.ui.analysis.preview.other

import com.velvobex.tennislocker.base.BaseViewModel2

import javax.inject.Inject

class OtherPickerViewModel @Inject constructor(): BaseViewModel2() {
}
