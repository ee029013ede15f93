/*
 * Root singleton Dagger graph that merges the listed modules and injects the application object
 * through AndroidInjector. The Builder must receive the Application before build(), because
 * AppModule turns that instance into the Context that most other bindings start from. Because the
 * component also implements ChatMessageFeature.Dependencies, it is itself the object
 * ChatMessageProvider hands to the chat provider, with context served by AppModule.
 */
package com.velvobex.tennislocker.di

import android.app.Application
import com.velvobex.tennislocker.TennisLockerPlayerParentApp
import com.velvobex.tennislocker.di.features.ChatMessageFeature
import com.velvobex.tennislocker.di.features.ChatMessageProvider
import com.velvobex.tennislocker.di.modules.ActivityModule
import com.velvobex.tennislocker.di.modules.AppModule
import com.velvobex.tennislocker.di.modules.BaseFirestoreModule
import com.velvobex.tennislocker.di.modules.BroadcastModule
import com.velvobex.tennislocker.di.modules.FragmentsModule
import com.velvobex.tennislocker.di.modules.NetModule
import com.velvobex.tennislocker.di.modules.ResourceModule
import com.velvobex.tennislocker.di.modules.ServiceModule
import com.velvobex.tennislocker.di.modules.ViewModelModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        NetModule::class,
        AppModule::class,
        ActivityModule::class,
        ViewModelModule::class,
        ServiceModule::class,
        BroadcastModule::class,
        FragmentsModule::class,
        ResourceModule::class,
        ChatMessageProvider::class,
        BaseFirestoreModule::class
    ]
)
interface AppComponent : AndroidInjector<TennisLockerPlayerParentApp>, ChatMessageFeature.Dependencies {
    /**
     * Nullable because ChatMessageProvider yields null when the chat implementation class cannot
     * be found.
     */
    fun chatMessageFeature(): ChatMessageFeature?

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
