/*
 * Integer codes for the kinds ALL, CHANNELS and DIRECT_MESSAGE, limiting annotated Int values to
 * 0, 1 or 2.
 */
package com.velvobex.androidchat.model

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(
        Type.ALL,
        Type.CHANNELS,
        Type.DIRECT_MESSAGE)
annotation class Type {
    companion object {
        const val ALL = 0
        const val CHANNELS = 1
        const val DIRECT_MESSAGE = 2
    }
}
