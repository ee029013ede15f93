/*
 * Provides CoachNotesService by passing a Retrofit from retrofitProvider to
 * BaseNetworkModule.providesCoachNotesService; the result is null-checked before injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.CoachNotesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesCoachNotesServiceFactory
    implements Factory<CoachNotesService> {
  private final BaseNetworkModule module;

  /**
   * A Provider, so Retrofit is obtained per get() call instead of when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesCoachNotesServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoachNotesService get() {
    // No caching: each request calls the module again with a freshly looked-up Retrofit.
    return providesCoachNotesService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesCoachNotesServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesCoachNotesServiceFactory(module, retrofitProvider);
  }

  public static CoachNotesService providesCoachNotesService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesCoachNotesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
