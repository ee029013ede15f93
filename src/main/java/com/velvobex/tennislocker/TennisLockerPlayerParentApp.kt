package com.velvobex.tennislocker

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * The application. Its four dispatching injectors are set by TennisLockerPlayerParentApp_MembersInjector
 * (so the fields are not private); the chat feature injects it again with its own graph, which is
 * why MainActivity re-injects once through moduleBaseInjected.
 *
 * This first part holds what the core layer needs (the instance through seft()); the DI graph
 * (appComponent, the inject in onCreate) joins when di/ compiles.
 */
open class TennisLockerPlayerParentApp : Application() {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    var moduleBaseInjected: Boolean = false

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: TennisLockerPlayerParentApp

        /** The running application; valid once onCreate has run. */
        @JvmStatic
        fun seft(): TennisLockerPlayerParentApp = instance
    }
}
