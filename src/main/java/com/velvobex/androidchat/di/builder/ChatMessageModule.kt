/*
 * Root chat module that pulls in the view model, injector, repository, Firestore and network
 * modules and binds the resource, web and feature interfaces to their implementations.
 */
package com.velvobex.androidchat.di.builder

import com.velvobex.androidchat.ChatMessageFeatureImpl
import com.velvobex.androidchat.data.local.resource.ResourceProvider
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl
import com.velvobex.androidchat.data.remote.web.WebProvider
import com.velvobex.androidchat.data.remote.web.WebProviderImpl
import com.velvobex.tennislocker.di.features.ChatMessageFeature
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [(ViewModelModule::class),
                    (FragmentBuildersModule::class),
                    (ServiceBuildersModule::class),
                    (RepositoryModule::class),
                    (FirebaseModule::class),
                    (NetworkModule::class)])
class ChatMessageModule {

    /**
     * Singleton scope means every injection of ResourceProvider in a component shares one
     * ResourceProviderImpl; the WebProvider binding below works the same way.
     */
    @Singleton
    @Provides
    fun providerResource(resourceProviderImpl: ResourceProviderImpl): ResourceProvider {
        return resourceProviderImpl
    }

    @Singleton
    @Provides
    fun providerWeb(webProviderImpl: WebProviderImpl): WebProvider {
        return webProviderImpl
    }

    /**
     * This binding is unscoped, so each request runs it again; whether the same
     * ChatMessageFeatureImpl comes back depends on how that class is bound.
     */
    @Provides
    // The generated factory calls it by the name the feature module build gave it.
    @JvmName("bindChatMessageFeature\$firebaseChat_productionRelease")
    internal fun bindChatMessageFeature(chatMessageFeatureImpl: ChatMessageFeatureImpl): ChatMessageFeature = chatMessageFeatureImpl

}
