/*
 * Supplies the chat feature to the graph by finding its provider object by class name and keeping
 * the result in a field of this module object.
 */
package com.velvobex.tennislocker.di.features

import com.velvobex.tennislocker.di.AppComponent
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

private const val PROVIDER_CLASS = "com.velvobex.androidchat.ChatMessageFeatureImpl\$Provider"

@JvmSuppressWildcards
@Module
object ChatMessageProvider {
    /**
     * Shared by all calls. While it is null, every injection repeats the class lookup, so a
     * missing class is searched for again each time.
     */
    private var chatMessageFeature: ChatMessageFeature? = null

    // Loads the chat feature reflectively; stays null when its provider class is not on the classpath.
    @Provides
    @JvmStatic
    fun chatMessageFeatureProvider(baseComponent: AppComponent): ChatMessageFeature? {
        if (chatMessageFeature == null) {

            try {
                val provider = Class.forName(PROVIDER_CLASS).kotlin.objectInstance as ChatMessageFeature.Provider
                // The component itself is passed as the Dependencies.
                chatMessageFeature = provider.get(baseComponent)
            } catch (ignored: ClassNotFoundException) {
            }
        }

        return chatMessageFeature
    }
}
