/*
 * Provides PlayerService by handing a Retrofit from the injected provider to
 * BaseNetworkModule.providePlayerService and null-checking what comes back.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.PlayerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidePlayerServiceFactory implements Factory<PlayerService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidePlayerServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerService get() {
    // Each get() fetches Retrofit and calls the module anew; sharing a single PlayerService
    // depends on the module method.
    return providePlayerService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidePlayerServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidePlayerServiceFactory(module, retrofitProvider);
  }

  /**
   * The static form lets callers with a module and Retrofit in hand skip the factory object; a
   * null result throws NullPointerException.
   */
  public static PlayerService providePlayerService(BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providePlayerService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
