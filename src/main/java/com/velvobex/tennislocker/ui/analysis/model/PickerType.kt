/*
 * Picker choice with integer codes: CAMERA is 1 and GALLERY is 2.
 */
package com.velvobex.tennislocker.ui.analysis.model

enum class PickerType(val value: Int) {
    CAMERA(1),
    GALLERY(2)
}
