package com.velvobex.tennislocker

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.play.core.splitcompat.SplitCompat
import com.instabug.library.Instabug
import com.instabug.library.invocation.InstabugInvocationEvent
import com.urbanairship.Autopilot
import com.velvobex.tennislocker.di.AppComponent
import com.velvobex.tennislocker.di.AppInjector
import com.velvobex.tennislocker.di.DaggerAppComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import timber.log.Timber
import javax.inject.Inject

/**
 * The application: builds the app's Dagger graph and injects itself, so activities, fragments,
 * services and receivers find their injectors here. It also starts what no other class starts:
 * split-install support for the chat module, Timber with the Crashlytics tree, Airship (the
 * manifest names MainAutopilot) and Instabug.
 *
 * The chat feature injects this application from its own graph (ChatMessageFeatureImpl.Provider),
 * which replaces the four injector fields; MainActivity.reInject puts the app graph back once.
 */
class TennisLockerPlayerParentApp : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingActivityInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var dispatchingFragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>

    @Inject
    lateinit var broadcastReceiverInjector: DispatchingAndroidInjector<BroadcastReceiver>

    lateinit var appComponent: AppComponent

    /**
     * Read and set by MainActivity.reInject, which injects the app graph again the first time it
     * finds this false.
     */
    var moduleBaseInjected: Boolean = false

    /**
     * Every dispatcher these fields have held, newest first. The app graph and the chat graph each
     * fill the fields with dispatchers of their own classes only, so a class that the current
     * dispatcher does not know is looked up in the ones set before.
     */
    private val knownInjectors = ArrayList<DispatchingAndroidInjector<*>>()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        SplitCompat.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(CrashlyticsTree(this))

        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()
        appComponent.inject(this)
        AppInjector.init(this)

        setupInstaBugWithScreenshot()
        Autopilot.automaticTakeOff(this)
    }

    /**
     * Picks the field for the kind of object: activity, service, receiver, else fragment.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val current: DispatchingAndroidInjector<*> = when (instance) {
            is Activity -> dispatchingActivityInjector
            is Service -> dispatchingServiceInjector
            is BroadcastReceiver -> broadcastReceiverInjector
            else -> dispatchingFragmentInjector
        }
        synchronized(knownInjectors) {
            if (knownInjectors.none { it === current }) {
                knownInjectors.add(0, current)
            }
            @Suppress("UNCHECKED_CAST")
            val injectors = listOf(current) + knownInjectors.filter { it !== current }
            val injected = injectors.any { (it as DispatchingAndroidInjector<Any>).maybeInject(instance) }
            if (!injected) {
                // Throws with the list of classes the current dispatcher knows.
                @Suppress("UNCHECKED_CAST")
                (current as DispatchingAndroidInjector<Any>).inject(instance)
            }
        }
    }

    /**
     * Instabug is opened by shaking the device or by taking a screenshot.
     */
    fun setupInstaBugWithScreenshot() {
        Instabug.Builder(this, Constants.InstaBug.APP_KEY_LIVE)
            .setInvocationEvents(InstabugInvocationEvent.SHAKE, InstabugInvocationEvent.SCREENSHOT)
            .build()
    }

    /**
     * Shake only: used while a file is being shared, so a screenshot does not open Instabug.
     */
    fun setupInstaBugWithoutScreenshot() {
        Instabug.Builder(this, Constants.InstaBug.APP_KEY_LIVE)
            .setInvocationEvents(InstabugInvocationEvent.SHAKE)
            .build()
    }

    companion object {
        private lateinit var instance: TennisLockerPlayerParentApp

        /**
         * The running application, for code without a Context (API error messages, repositories).
         */
        @JvmStatic
        fun seft(): TennisLockerPlayerParentApp = instance
    }
}
