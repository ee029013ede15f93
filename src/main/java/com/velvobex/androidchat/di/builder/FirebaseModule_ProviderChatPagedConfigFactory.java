/*
 * Supplies the paging configuration returned by the module's providerChatPagedConfig method, which
 * takes no inputs, so this factory holds only the module.
 */
package com.velvobex.androidchat.di.builder;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProviderChatPagedConfigFactory implements Factory<PagedList.Config> {
  private final FirebaseModule module;

  public FirebaseModule_ProviderChatPagedConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public PagedList.Config get() {
    return providerChatPagedConfig(module);
  }

  public static FirebaseModule_ProviderChatPagedConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_ProviderChatPagedConfigFactory(module);
  }

  public static PagedList.Config providerChatPagedConfig(FirebaseModule instance) {
    // Each get call asks the module again, and a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providerChatPagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
