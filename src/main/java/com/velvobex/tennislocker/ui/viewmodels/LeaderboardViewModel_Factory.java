/*
 * Builds LeaderboardViewModel instances from a LeaderboardRepo provider. get() resolves the
 * provider on every call and passes the repository to the constructor, so each call yields a
 * separate view model. newInstance takes a repository the caller already holds.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.LeaderboardRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardViewModel_Factory implements Factory<LeaderboardViewModel> {
  private final Provider<LeaderboardRepo> leaderboardRepoProvider;

  public LeaderboardViewModel_Factory(Provider<LeaderboardRepo> leaderboardRepoProvider) {
    this.leaderboardRepoProvider = leaderboardRepoProvider;
  }

  @Override
  public LeaderboardViewModel get() {
    return new LeaderboardViewModel(leaderboardRepoProvider.get());
  }

  public static LeaderboardViewModel_Factory create(
      Provider<LeaderboardRepo> leaderboardRepoProvider) {
    // Returns a new factory per call, since each one carries its own provider.
    return new LeaderboardViewModel_Factory(leaderboardRepoProvider);
  }

  public static LeaderboardViewModel newInstance(LeaderboardRepo leaderboardRepo) {
    return new LeaderboardViewModel(leaderboardRepo);
  }
}
