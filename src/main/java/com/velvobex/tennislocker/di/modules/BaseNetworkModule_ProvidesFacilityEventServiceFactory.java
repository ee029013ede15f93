/*
 * Provides FacilityEventService: get() resolves Retrofit from retrofitProvider and hands it to
 * BaseNetworkModule.providesFacilityEventService, returning the result only when it is non-null.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.FacilityEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesFacilityEventServiceFactory
    implements Factory<FacilityEventService> {
  private final BaseNetworkModule module;

  /**
   * Held as a Provider so Retrofit is obtained only when the service is asked for.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesFacilityEventServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FacilityEventService get() {
    // Nothing is stored, so each call reaches the module again.
    return providesFacilityEventService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesFacilityEventServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesFacilityEventServiceFactory(module, retrofitProvider);
  }

  public static FacilityEventService providesFacilityEventService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // A null return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesFacilityEventService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
