/*
 * Provides FacilityService through BaseNetworkModule.providesFacility, called with the Retrofit
 * that retrofitProvider returns; a null result is rejected before injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.FacilityService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesFacilityFactory implements Factory<FacilityService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesFacilityFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacilityService get() {
    // Each get() looks up Retrofit and calls the module anew; the factory keeps no instance.
    return providesFacility(module, retrofitProvider.get());
  }

  /**
   * Only stores the module and provider; no service is built until get().
   */
  public static BaseNetworkModule_ProvidesFacilityFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesFacilityFactory(module, retrofitProvider);
  }

  public static FacilityService providesFacility(BaseNetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesFacility(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
