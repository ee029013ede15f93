/*
 * Supplies the PagedList.Config from the module's providerUserPagedConfig method, which takes no
 * arguments, so the module is the only field.
 */
package com.velvobex.androidchat.di.builder;

import androidx.paging.PagedList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProviderUserPagedConfigFactory implements Factory<PagedList.Config> {
  private final FirebaseModule module;

  public FirebaseModule_ProviderUserPagedConfigFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public PagedList.Config get() {
    return providerUserPagedConfig(module);
  }

  public static FirebaseModule_ProviderUserPagedConfigFactory create(FirebaseModule module) {
    return new FirebaseModule_ProviderUserPagedConfigFactory(module);
  }

  public static PagedList.Config providerUserPagedConfig(FirebaseModule instance) {
    // Nothing is cached; each get reaches the module, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerUserPagedConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
