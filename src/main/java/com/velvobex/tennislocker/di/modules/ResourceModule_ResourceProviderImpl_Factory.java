/*
 * Builds ResourceModule.ResourceProviderImpl objects for Dagger by calling its constructor
 * directly with a Context. get() pulls that Context from the injected provider each time it is
 * called. The static newInstance does the same for a Context the caller already has.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResourceModule_ResourceProviderImpl_Factory
        implements Factory<ResourceModule.ResourceProviderImpl> {
    private final Provider<Context> contextProvider;

    public ResourceModule_ResourceProviderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceModule.ResourceProviderImpl get() {
        // Each call creates a new object, so this factory alone shares no instance between
        // callers.
        return new ResourceModule.ResourceProviderImpl(contextProvider.get());
    }

    public static ResourceModule_ResourceProviderImpl_Factory create(
            Provider<Context> contextProvider) {
        return new ResourceModule_ResourceProviderImpl_Factory(contextProvider);
    }

    public static ResourceModule.ResourceProviderImpl newInstance(Context context) {
        return new ResourceModule.ResourceProviderImpl(context);
    }
}
