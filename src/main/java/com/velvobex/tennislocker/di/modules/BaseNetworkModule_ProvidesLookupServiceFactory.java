/*
 * Provides LookupService by calling BaseNetworkModule.providesLookupService with the Retrofit from
 * retrofitProvider and rejecting a null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.LookupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesLookupServiceFactory
    implements Factory<LookupService> {
  private final BaseNetworkModule module;

  /**
   * Resolved per get() so Retrofit is only obtained when a LookupService is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesLookupServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupService get() {
    // No caching; the module is called again on every request.
    return providesLookupService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesLookupServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesLookupServiceFactory(module, retrofitProvider);
  }

  public static LookupService providesLookupService(BaseNetworkModule instance, Retrofit retrofit) {
    // A null return throws NullPointerException with this message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.providesLookupService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
