/*
 * Supplies the PagedList.Config returned by the module's providerMediaPagedConfig method; since it
 * needs no inputs, the module is the only stored state.
 */
package com.velvobex.androidchat.di.builder;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProviderMediaPagedConfigFactory implements Factory<PagedList.Config> {
  private final FirebaseModule module;

  public FirebaseModule_ProviderMediaPagedConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public PagedList.Config get() {
    return providerMediaPagedConfig(module);
  }

  public static FirebaseModule_ProviderMediaPagedConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_ProviderMediaPagedConfigFactory(module);
  }

  public static PagedList.Config providerMediaPagedConfig(FirebaseModule instance) {
    // get calls the module anew each time, and a null config throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providerMediaPagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
