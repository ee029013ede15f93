/*
 * Implements the chat feature entry points for the host app: openChat starts MainActivity and
 * waits for a result under the caller's request code, and loggedOut clears this module's AppPrefs.
 * The Provider companion builds the Dagger chat component from the host's dependencies and returns
 * the feature instance that component supplies.
 */
package com.velvobex.androidchat

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.velvobex.androidchat.data.local.pref.AppPrefs
import com.velvobex.androidchat.di.component.DaggerChatMessageComponent
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.di.features.ChatMessageFeature

import javax.inject.Inject

class ChatMessageFeatureImpl @Inject constructor() : ChatMessageFeature {
    override fun openChat(context: Activity, requestCode: Int) {
        context.startActivityForResult(
            Intent(context, MainActivity::class.java),
            requestCode
        )
    }

    override fun loggedOut(context: Context) {
        AppPrefs(context).removeAll()
    }

    companion object Provider : ChatMessageFeature.Provider {
        override fun get(dependencies: ChatMessageFeature.Dependencies): ChatMessageFeature {
            val component = DaggerChatMessageComponent.builder()
                .dependencies(dependencies)
                .build()
            // Injection into the application object runs only when the supplied context is that
            // app class; for any other context the component is still built and the feature is
            // returned.
            if (dependencies.context is TennisLockerPlayerParentApp) {
                component.inject(dependencies.context as TennisLockerPlayerParentApp)
            }
            return component.chatMessageFeature()
        }
    }
}
