/*
 * Provides AnalyticsService: the Retrofit from retrofitProvider is passed to
 * BaseNetworkModule.providesAnalyticsService, and the non-null result is what Dagger injects.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesAnalyticsServiceFactory
    implements Factory<AnalyticsService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesAnalyticsServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnalyticsService get() {
    // Every get() repeats the Retrofit lookup and module call, so instance sharing is up to the
    // module.
    return providesAnalyticsService(module, retrofitProvider.get());
  }

  /**
   * Builds the factory; it only stores the module and provider for later get() calls.
   */
  public static BaseNetworkModule_ProvidesAnalyticsServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static AnalyticsService providesAnalyticsService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // Rejects null with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
