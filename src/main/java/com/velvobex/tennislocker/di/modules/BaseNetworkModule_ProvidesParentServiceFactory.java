/*
 * Provides ParentService: get() takes a Retrofit from retrofitProvider, passes it to
 * BaseNetworkModule.providesParentService, and returns the result once it is confirmed non-null.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.ParentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesParentServiceFactory
    implements Factory<ParentService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesParentServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParentService get() {
    // Both steps repeat on every get(); sharing one ParentService depends on the module method.
    return providesParentService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesParentServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesParentServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory when the module and Retrofit are already available; a null result
   * throws NullPointerException.
   */
  public static ParentService providesParentService(BaseNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesParentService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
