/*
 * Provides PracticeMatchesService for injection: get() resolves Retrofit through retrofitProvider,
 * calls BaseNetworkModule.providePracticeMatchesService with it, and rejects a null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.PracticeMatchesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidePracticeMatchesServiceFactory
    implements Factory<PracticeMatchesService> {
  private final BaseNetworkModule module;

  /**
   * Kept as a Provider so the Retrofit is only obtained when a service is actually requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidePracticeMatchesServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PracticeMatchesService get() {
    // Runs the lookup and the module call again on every request; nothing is stored.
    return providePracticeMatchesService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidePracticeMatchesServiceFactory create(
      BaseNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidePracticeMatchesServiceFactory(module, retrofitProvider);
  }

  public static PracticeMatchesService providePracticeMatchesService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePracticeMatchesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
