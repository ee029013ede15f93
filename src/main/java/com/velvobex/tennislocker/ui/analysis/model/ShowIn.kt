/*
 * Display placement choice with integer codes 1 to 3.
 */
package com.velvobex.tennislocker.ui.analysis.model

enum class ShowIn(val value: Int) {
    SINGLE_CENTER(1),
    DOUBLE_TOP(2),
    DOUBLE_BOTTOM(3)
}
