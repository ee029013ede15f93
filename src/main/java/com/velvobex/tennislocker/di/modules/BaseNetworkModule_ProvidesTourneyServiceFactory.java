/*
 * Supplies a TournamentsService through BaseNetworkModule.providesTourneyService, feeding it the
 * Retrofit from retrofitProvider and refusing a null service.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.TournamentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesTourneyServiceFactory
    implements Factory<TournamentsService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesTourneyServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TournamentsService get() {
    // Each get() asks the provider for a Retrofit and calls the module again, since nothing here
    // keeps the returned service.
    return providesTourneyService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesTourneyServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesTourneyServiceFactory(module, retrofitProvider);
  }

  /**
   * The method name follows the module method, not the returned type; a null from the module
   * throws NullPointerException with the message below.
   */
  public static TournamentsService providesTourneyService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesTourneyService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
