/*
 * Provides FitnessTestService: get() resolves Retrofit through its provider and passes it to
 * BaseNetworkModule.provideFitnessTestService, and the result is null-checked before Dagger
 * injects it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.FitnessTestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvideFitnessTestServiceFactory
    implements Factory<FitnessTestService> {
  private final BaseNetworkModule module;

  /**
   * A Provider rather than a Retrofit, so the Retrofit is looked up lazily on each get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideFitnessTestServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitnessTestService get() {
    return provideFitnessTestService(module, retrofitProvider.get());
  }

  /**
   * Static entry point that builds the factory from the module and Retrofit provider; it does no
   * work beyond the constructor.
   */
  public static BaseNetworkModule_ProvideFitnessTestServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideFitnessTestServiceFactory(module, retrofitProvider);
  }

  public static FitnessTestService provideFitnessTestService(BaseNetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFitnessTestService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
