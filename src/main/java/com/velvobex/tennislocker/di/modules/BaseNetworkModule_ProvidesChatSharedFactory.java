/*
 * Supplies a SharedPreferences built by BaseNetworkModule.providesChatShared from a Context, which
 * is fetched from contextProvider on each get(); unlike the service factories nearby it needs no
 * Retrofit.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvidesChatSharedFactory
    implements Factory<SharedPreferences> {
  private final BaseNetworkModule module;

  /**
   * Resolved lazily, so the Context is only looked up when preferences are requested.
   */
  private final Provider<Context> contextProvider;

  public BaseNetworkModule_ProvidesChatSharedFactory(BaseNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesChatShared(module, contextProvider.get());
  }

  public static BaseNetworkModule_ProvidesChatSharedFactory create(BaseNetworkModule module,
      Provider<Context> contextProvider) {
    return new BaseNetworkModule_ProvidesChatSharedFactory(module, contextProvider);
  }

  public static SharedPreferences providesChatShared(BaseNetworkModule instance, Context context) {
    // A null SharedPreferences throws NullPointerException with this message before any consumer
    // sees it.
    return Preconditions.checkNotNull(instance.providesChatShared(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
