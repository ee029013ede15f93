/*
 * Supplies a RankingService by handing the Retrofit from retrofitProvider to
 * BaseNetworkModule.providesRankingsService and rejecting a null service.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.RankingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesRankingsServiceFactory
    implements Factory<RankingService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesRankingsServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RankingService get() {
    // A Retrofit is requested from its provider on each call and no service is kept, so every
    // get() asks the module for a service again.
    return providesRankingsService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesRankingsServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesRankingsServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance; if the module method returns null,
   * Preconditions.checkNotNull throws NullPointerException carrying the message below.
   */
  public static RankingService providesRankingsService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesRankingsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
