/*
 * Supplies a WebProvider by handing a WebProviderImpl, taken from the stored provider, to the
 * module's providerWeb method. Each get call repeats both steps, so whether instances are shared
 * depends on the provider passed to create or the constructor.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.remote.web.WebProvider;
import com.velvobex.androidchat.data.remote.web.WebProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessageModule_ProviderWebFactory implements Factory<WebProvider> {
  private final ChatMessageModule module;

  private final Provider<WebProviderImpl> webProviderImplProvider;

  public ChatMessageModule_ProviderWebFactory(ChatMessageModule module,
      Provider<WebProviderImpl> webProviderImplProvider) {
    this.module = module;
    this.webProviderImplProvider = webProviderImplProvider;
  }

  @Override
  public WebProvider get() {
    return providerWeb(module, webProviderImplProvider.get());
  }

  public static ChatMessageModule_ProviderWebFactory create(ChatMessageModule module,
      Provider<WebProviderImpl> webProviderImplProvider) {
    return new ChatMessageModule_ProviderWebFactory(module, webProviderImplProvider);
  }

  public static WebProvider providerWeb(ChatMessageModule instance, WebProviderImpl webProviderImpl) {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(instance.providerWeb(webProviderImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
