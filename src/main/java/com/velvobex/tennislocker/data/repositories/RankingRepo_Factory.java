/*
 * Supplies RankingRepo objects to Dagger from an executors provider and a ranking service
 * provider. get resolves both at call time and passes them to newInstance, so each call constructs
 * a new RankingRepo.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.remote.services.RankingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RankingRepo_Factory implements Factory<RankingRepo> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<RankingService> rankingServiceProvider;

  public RankingRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<RankingService> rankingServiceProvider) {
    // Providers are stored as given, and a null one throws only when get runs.
    this.appExecutorsProvider = appExecutorsProvider;
    this.rankingServiceProvider = rankingServiceProvider;
  }

  @Override
  public RankingRepo get() {
    // Executors are requested before the ranking service, matching the RankingRepo constructor's
    // parameter order.
    return newInstance(appExecutorsProvider.get(), rankingServiceProvider.get());
  }

  public static RankingRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<RankingService> rankingServiceProvider) {
    return new RankingRepo_Factory(appExecutorsProvider, rankingServiceProvider);
  }

  // Constructs a RankingRepo directly from resolved values, bypassing the providers.
  public static RankingRepo newInstance(AppExecutors appExecutors,
      RankingService rankingService) {
    return new RankingRepo(appExecutors, rankingService);
  }
}
