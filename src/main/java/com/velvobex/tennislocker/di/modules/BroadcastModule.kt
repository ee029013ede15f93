/*
 * Lets Dagger inject the NetworkBroadcast receiver through a generated Android injector.
 */
package com.velvobex.tennislocker.di.modules

import com.velvobex.tennislocker.broadcast.NetworkBroadcast
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastModule {

    @ContributesAndroidInjector
    abstract fun contributeNetworkBroadcastInjector(): NetworkBroadcast?
}
