/*
 * Provides FilesService by passing the Retrofit from retrofitProvider to
 * BaseNetworkModule.providesFilesService and returning the non-null result to Dagger.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.FilesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesFilesServiceFactory implements Factory<FilesService> {
  private final BaseNetworkModule module;

  /**
   * Looked up inside get(), not at construction, so Retrofit is obtained only on demand.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesFilesServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilesService get() {
    // Repeated on every call; whether callers share one FilesService depends on the module method.
    return providesFilesService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesFilesServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesFilesServiceFactory(module, retrofitProvider);
  }

  public static FilesService providesFilesService(BaseNetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.providesFilesService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
