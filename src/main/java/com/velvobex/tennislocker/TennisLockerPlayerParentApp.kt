package com.velvobex.tennislocker

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.pm.ApplicationInfo
import androidx.fragment.app.Fragment
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * The application. Its four dispatching injectors are set by TennisLockerPlayerParentApp_MembersInjector
 * (so the fields are not private); the chat feature injects it again with its own graph, which is
 * why MainActivity re-injects once through moduleBaseInjected.
 *
 * This first part holds what the core layer needs (the instance through seft(), the Instabug
 * setup); the DI graph (appComponent, the inject in onCreate) joins when di/ compiles.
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
        setupInstaBugWithScreenshot()
    }

    /** Bug reports open by shaking the device or by taking a screenshot. */
    fun setupInstaBugWithScreenshot() {
        Instabug.Builder(this, instaBugKey())
                .setInvocationEvents(InstabugInvocationEvent.SHAKE, InstabugInvocationEvent.SCREENSHOT)
                .build()
    }

    /** Bug reports open only by shaking, so screenshots taken meanwhile don't open the reporter. */
    fun setupInstaBugWithoutScreenshot() {
        Instabug.Builder(this, instaBugKey())
                .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                .build()
    }

    /** The beta key for debuggable builds, the live key otherwise. */
    private fun instaBugKey(): String =
            if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Constants.InstaBug.APP_KEY_BETA
            else Constants.InstaBug.APP_KEY_LIVE

    companion object {
        private lateinit var instance: TennisLockerPlayerParentApp

        /** The running application; valid once onCreate has run. */
        @JvmStatic
        fun seft(): TennisLockerPlayerParentApp = instance
    }
}
