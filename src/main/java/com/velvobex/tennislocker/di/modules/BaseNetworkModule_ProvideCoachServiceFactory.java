/*
 * Builds the AccountService binding: get() pulls a Retrofit from its provider and passes it to
 * BaseNetworkModule.provideCoachService, whose result Dagger injects.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.AccountService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Despite its name this factory yields AccountService; CoachService comes from
 * BaseNetworkModule_ProvidesCoachServiceFactory.
 */
public final class BaseNetworkModule_ProvideCoachServiceFactory implements Factory<AccountService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideCoachServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    // A fresh Retrofit lookup and module call happen on every get(); nothing is cached here.
    return provideCoachService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvideCoachServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideCoachServiceFactory(module, retrofitProvider);
  }

  public static AccountService provideCoachService(BaseNetworkModule instance, Retrofit retrofit) {
    // Null from the module fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCoachService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
