/*
 * Provides PushNotificationService: get() takes Retrofit from retrofitProvider and passes it to
 * BaseNetworkModule.provideNotificationsService, whose non-null result Dagger injects wherever
 * PushNotificationService is requested.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvideNotificationsServiceFactory
    implements Factory<PushNotificationService> {
  private final BaseNetworkModule module;

  /**
   * Resolved only inside get(), so constructing the factory does not obtain a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideNotificationsServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushNotificationService get() {
    // No result is cached; each call reaches the module again.
    return provideNotificationsService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvideNotificationsServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideNotificationsServiceFactory(module, retrofitProvider);
  }

  public static PushNotificationService provideNotificationsService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // A null here stops injection with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideNotificationsService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
