/*
 * Supplies a ResourceModule.ResourceProvider to the Dagger graph by asking the module for one,
 * using a Context taken from the injected provider. get() looks up the Context on each call and
 * passes it to the static getResourceProvider. That method wraps the module's result in a null
 * check, so a null never reaches the code that asked for the provider.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceModule_GetResourceProviderFactory
        implements Factory<ResourceModule.ResourceProvider> {
    private final ResourceModule module;
    private final Provider<Context> contextProvider;

    public ResourceModule_GetResourceProviderFactory(
            ResourceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceModule.ResourceProvider get() {
        // A new Context is fetched from contextProvider on each call and is not cached here.
        return getResourceProvider(module, contextProvider.get());
    }

    public static ResourceModule_GetResourceProviderFactory create(
            ResourceModule module, Provider<Context> contextProvider) {
        return new ResourceModule_GetResourceProviderFactory(module, contextProvider);
    }

    public static ResourceModule.ResourceProvider getResourceProvider(
            ResourceModule instance, Context context) {
        // checkNotNull throws with this message if the module's method returns null.
        return Preconditions.checkNotNull(
                instance.getResourceProvider(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
