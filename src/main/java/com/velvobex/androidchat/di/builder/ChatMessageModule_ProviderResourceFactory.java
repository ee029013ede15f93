/*
 * Supplies a ResourceProvider by passing a ResourceProviderImpl from the stored provider to the
 * module's providerResource method. get does this on each call with no caching, and the static
 * providerResource helper does the same for callers that already hold the module and the
 * implementation.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.data.local.resource.ResourceProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessageModule_ProviderResourceFactory implements Factory<ResourceProvider> {
  private final ChatMessageModule module;

  private final Provider<ResourceProviderImpl> resourceProviderImplProvider;

  public ChatMessageModule_ProviderResourceFactory(ChatMessageModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    this.module = module;
    this.resourceProviderImplProvider = resourceProviderImplProvider;
  }

  @Override
  public ResourceProvider get() {
    return providerResource(module, resourceProviderImplProvider.get());
  }

  public static ChatMessageModule_ProviderResourceFactory create(ChatMessageModule module,
      Provider<ResourceProviderImpl> resourceProviderImplProvider) {
    return new ChatMessageModule_ProviderResourceFactory(module, resourceProviderImplProvider);
  }

  public static ResourceProvider providerResource(ChatMessageModule instance,
      ResourceProviderImpl resourceProviderImpl) {
    // If the module returns null, checkNotNull throws NullPointerException carrying this message,
    // so get never yields null.
    return Preconditions.checkNotNull(instance.providerResource(resourceProviderImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
