/*
 * Limits an Int argument to FROM_COACH or FROM_PLAYER, checked by lint and kept at runtime for
 * reflection.
 */
package com.velvobex.tennislocker.ui.features

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(RecordAction.FROM_PLAYER, RecordAction.FROM_COACH)
annotation class RecordAction {
    companion object {
        const val FROM_PLAYER = 2
        const val FROM_COACH = 1
    }
}
