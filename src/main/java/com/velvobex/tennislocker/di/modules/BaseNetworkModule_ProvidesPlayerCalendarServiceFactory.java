/*
 * Provides PlayerCalendarService by feeding a Retrofit from retrofitProvider into
 * BaseNetworkModule.providesPlayerCalendarService and null-checking the result before Dagger
 * injects it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.PlayerCalendarService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesPlayerCalendarServiceFactory
    implements Factory<PlayerCalendarService> {
  private final BaseNetworkModule module;

  /**
   * A Provider so Retrofit is obtained only when get() runs, not when the factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesPlayerCalendarServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerCalendarService get() {
    // Each request repeats the lookup and the module call; nothing is cached.
    return providesPlayerCalendarService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesPlayerCalendarServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesPlayerCalendarServiceFactory(module, retrofitProvider);
  }

  public static PlayerCalendarService providesPlayerCalendarService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPlayerCalendarService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
