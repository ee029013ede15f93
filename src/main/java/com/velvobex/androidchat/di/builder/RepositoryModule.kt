/*
 * Binds the preference and repository interfaces to their implementations as singletons, so every
 * consumer in a component shares one instance of each.
 */
package com.velvobex.androidchat.di.builder

import com.velvobex.androidchat.data.ChannelRepository
import com.velvobex.androidchat.data.ChatRepository
import com.velvobex.androidchat.data.UserRepository
import com.velvobex.androidchat.data.local.pref.AppPrefs
import com.velvobex.androidchat.data.local.pref.PrefHelper
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl
import com.velvobex.androidchat.data.repository.ChatRepositoryImpl
import com.velvobex.androidchat.data.repository.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * AppPrefs is handed out as PrefHelper. Code that injects AppPrefs directly skips this
     * singleton scope unless AppPrefs is scoped itself.
     */
    @Singleton
    @Provides
    fun providePrefHelper(appPrefs: AppPrefs): PrefHelper = appPrefs

    @Singleton
    @Provides
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository {
        return userRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideChannelRepository(channelRepositoryImpl: ChannelRepositoryImpl): ChannelRepository {
        return channelRepositoryImpl
    }

    @Singleton
    @Provides
    fun provideChatRepository(chatRepositoryImpl: ChatRepositoryImpl): ChatRepository {
        return chatRepositoryImpl
    }
}
