/*
 * Supplies LeaderboardRepo objects to Dagger from a preferences provider and a leaderboard service
 * provider. Both are resolved only when get is called and are then passed to newInstance, so every
 * get yields a new repository.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.LeaderboardService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaderboardRepo_Factory implements Factory<LeaderboardRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<LeaderboardService> leaderboardServiceProvider;

  public LeaderboardRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<LeaderboardService> leaderboardServiceProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.leaderboardServiceProvider = leaderboardServiceProvider;
  }

  @Override
  public LeaderboardRepo get() {
    // Preferences are resolved before the service because arguments are evaluated left to right,
    // and both are fetched anew on each call rather than cached in this factory.
    return newInstance(prefHelperProvider.get(), leaderboardServiceProvider.get());
  }

  public static LeaderboardRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<LeaderboardService> leaderboardServiceProvider) {
    return new LeaderboardRepo_Factory(prefHelperProvider, leaderboardServiceProvider);
  }

  // Direct construction path that get uses, and it can also be called with already-resolved
  // values.
  public static LeaderboardRepo newInstance(PrefHelper prefHelper,
      LeaderboardService leaderboardService) {
    return new LeaderboardRepo(prefHelper, leaderboardService);
  }
}
