/*
 * Supplies a VideoAnalyticService by passing the Retrofit from retrofitProvider to
 * BaseNetworkModule.providesVideoAnalyticService and refusing a null service.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesVideoAnalyticServiceFactory
    implements Factory<VideoAnalyticService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesVideoAnalyticServiceFactory(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoAnalyticService get() {
    // The Retrofit is fetched anew on every call and no service is stored, so each get() triggers
    // one more module call.
    return providesVideoAnalyticService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesVideoAnalyticServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesVideoAnalyticServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so it needs only a module and a Retrofit; a null from the module turns into a
   * NullPointerException with the message below rather than a returned null.
   */
  public static VideoAnalyticService providesVideoAnalyticService(
      BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesVideoAnalyticService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
