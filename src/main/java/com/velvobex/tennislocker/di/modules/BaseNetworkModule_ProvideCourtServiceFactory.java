/*
 * Supplies CourtService to Dagger by taking a Retrofit from the injected provider and handing it
 * to BaseNetworkModule.provideCourtService.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.CourtService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvideCourtServiceFactory implements Factory<CourtService> {
  private final BaseNetworkModule module;

  /**
   * Held as a Provider so Retrofit is resolved only when get() runs, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideCourtServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CourtService get() {
    // Each call repeats the lookup and module call; whether instances are shared depends on the
    // module.
    return provideCourtService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvideCourtServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideCourtServiceFactory(module, retrofitProvider);
  }

  public static CourtService provideCourtService(BaseNetworkModule instance, Retrofit retrofit) {
    // A null service is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCourtService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
