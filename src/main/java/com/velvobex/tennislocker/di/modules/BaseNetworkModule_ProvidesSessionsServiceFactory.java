/*
 * Supplies a SessionsService by passing the Retrofit from retrofitProvider to
 * BaseNetworkModule.providesSessionsService and refusing a null service.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.SessionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesSessionsServiceFactory
    implements Factory<SessionsService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesSessionsServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionsService get() {
    // The provider is asked for a Retrofit on every call and the service is not stored, so
    // repeated get() calls each reach the module method.
    return providesSessionsService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesSessionsServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesSessionsServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a module and a Retrofit are enough; a null from providesSessionsService throws
   * NullPointerException with the message below.
   */
  public static SessionsService providesSessionsService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesSessionsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
