/*
 * Callbacks reporting whether an attendance adjustment succeeded, failed or was cancelled.
 */
package com.velvobex.tennislocker.ui.dialogs

interface IAttendanceAdjustmentResultListener {
    fun onSuccess()
    fun onError()
    fun onCancel()
}
