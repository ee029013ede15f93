/*
 * Provides LeaderboardService: a Retrofit taken from retrofitProvider goes to
 * BaseNetworkModule.providesLeaderboardService, and the result is null-checked before Dagger
 * injects it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.LeaderboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesLeaderboardServiceFactory
    implements Factory<LeaderboardService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesLeaderboardServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LeaderboardService get() {
    // Each call fetches Retrofit again and calls the module again; no instance is held here.
    return providesLeaderboardService(module, retrofitProvider.get());
  }

  /**
   * Stores the module and provider only; all work is deferred to get().
   */
  public static BaseNetworkModule_ProvidesLeaderboardServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesLeaderboardServiceFactory(module, retrofitProvider);
  }

  public static LeaderboardService providesLeaderboardService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // A null service stops injection with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesLeaderboardService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
