/*
 * Provides AssignedGoalService by feeding a Retrofit from the injected provider into
 * BaseNetworkModule.provideGoalService and returning the non-null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.remote.services.AssignedGoalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The name says Goal but the bound type is AssignedGoalService.
 */
public final class BaseNetworkModule_ProvideGoalServiceFactory
    implements Factory<AssignedGoalService> {
  private final BaseNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetworkModule_ProvideGoalServiceFactory(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssignedGoalService get() {
    // Both the Retrofit lookup and the module call repeat on every get().
    return provideGoalService(module, retrofitProvider.get());
  }

  public static BaseNetworkModule_ProvideGoalServiceFactory create(BaseNetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetworkModule_ProvideGoalServiceFactory(module, retrofitProvider);
  }

  public static AssignedGoalService provideGoalService(BaseNetworkModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null, so a missing
    // service surfaces at injection time.
    return Preconditions.checkNotNull(instance.provideGoalService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
