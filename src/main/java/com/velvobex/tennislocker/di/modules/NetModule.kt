/*
 * Adds Vimeo client setup to the shared network bindings inherited from BaseNetworkModule. The
 * Configuration is built once and passed to VimeoClient, which is then read back as a global
 * singleton.
 */
package com.velvobex.tennislocker.di.modules

import android.content.Context
import com.velvobex.tennislocker.Constants
import com.vimeo.networking.Configuration
import com.vimeo.networking.GsonDeserializer
import com.vimeo.networking.VimeoClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module which provides Vimeo instance
 */
@Module
class NetModule : BaseNetworkModule() {

    @Provides
    @Singleton
    fun provideVimeoConfig(context: Context): Configuration {
        // The third argument is the requested scope string; responses are parsed with the
        // library's Gson deserializer, and the cache lives in the app cache directory.
        return Configuration.Builder(Constants.Vimeo.CLIENT_IDENTIFIER, Constants.Vimeo.CLIENT_SECRET, "private video_files")
                .setGsonDeserializer(GsonDeserializer())
                .setAccessToken("YOUR_VIMEO_ACCESS_TOKEN")
                .setCacheDirectory(context.cacheDir)
                .enableCertPinning(false)
                .build()
    }

    @Provides
    @Singleton
    fun providesVimeoClient(configuration: Configuration): VimeoClient {
        // initialize must run before getInstance; Dagger creates the Configuration first, since it
        // is this method's parameter.
        VimeoClient.initialize(configuration)
        return VimeoClient.getInstance()
    }
}
