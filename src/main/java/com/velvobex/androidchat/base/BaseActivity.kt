package com.velvobex.androidchat.base

import android.os.Bundle
import com.velvobex.androidchat.ChatMessageFeatureImpl
import com.velvobex.tennislocker.TennisLockerPlayerParentApp

import dagger.android.support.DaggerAppCompatActivity

/**
 * Parent of the chat's activity: the Android injector comes from DaggerAppCompatActivity, so the
 * chat's fragments are injected from the activity's own injector.
 */
abstract class BaseActivity : DaggerAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened from a chat notification before the drawer has loaded the chat, the app has no
        // injector for the chat's screens yet: the chat is loaded into it as the drawer does.
        (application as? TennisLockerPlayerParentApp)?.let { app ->
            if (!app.dispatchingActivityInjector.maybeInject(this)) {
                ChatMessageFeatureImpl.Provider.get(app.appComponent)
            }
        }
        super.onCreate(savedInstanceState)
    }
}
