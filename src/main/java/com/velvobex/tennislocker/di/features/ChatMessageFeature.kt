/*
 * Contract for an optional chat module: a Provider builds the feature from Dependencies, which
 * supply only a Context.
 */
package com.velvobex.tennislocker.di.features

import android.app.Activity
import android.content.Context

interface ChatMessageFeature {
    fun openChat(context: Activity, requestCode: Int)
    fun loggedOut(context: Context)
    interface Provider {
        fun get(dependencies: Dependencies): ChatMessageFeature
    }
    interface Dependencies {
        val context: Context
    }
}
