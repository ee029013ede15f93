/*
 * Provides CoachService from BaseNetworkModule.providesCoachService, fed with a Retrofit from
 * retrofitProvider; this is the CoachService binding, while the similarly named
 * ProvideCoachServiceFactory yields AccountService.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.CoachService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetworkModule_ProvidesCoachServiceFactory implements Factory<CoachService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvidesCoachServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoachService get() {
    // Repeats the Retrofit lookup and module call on each get().
    return providesCoachService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvidesCoachServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvidesCoachServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a module and Retrofit are already at hand.
   */
  public static CoachService providesCoachService(BaseNetworkModule instance, Retrofit retrofit) {
    // A null result fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providesCoachService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
