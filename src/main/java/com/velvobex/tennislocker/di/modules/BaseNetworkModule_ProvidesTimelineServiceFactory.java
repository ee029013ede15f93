/*
 * Supplies a TimelineService by giving the Retrofit from retrofitProvider to
 * BaseNetworkModule.providesTimelineService and refusing a null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.TimelineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesTimelineServiceFactory
    implements Factory<TimelineService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesTimelineServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineService get() {
    // No instance is kept: each call draws a Retrofit from the provider and asks the module for a
    // new service.
    return providesTimelineService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesTimelineServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesTimelineServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory; if the module hands back null, Preconditions.checkNotNull throws
   * NullPointerException with the message below.
   */
  public static TimelineService providesTimelineService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesTimelineService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
