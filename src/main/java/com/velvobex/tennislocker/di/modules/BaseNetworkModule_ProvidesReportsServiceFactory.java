/*
 * Supplies a ReportService by passing the Retrofit obtained from retrofitProvider to
 * BaseNetworkModule.providesReportsService, refusing a null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.ReportService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesReportsServiceFactory
    implements Factory<ReportService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesReportsServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportService get() {
    // Nothing is cached: each get() fetches a Retrofit from the provider and calls the module
    // method once more.
    return providesReportsService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesReportsServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesReportsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry that needs only a module and a Retrofit; a null service from the module becomes a
   * NullPointerException with the message below instead of being returned.
   */
  public static ReportService providesReportsService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesReportsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
