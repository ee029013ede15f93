/*
 * Creates RankingViewModel instances for Dagger, each receiving a RankingRepo obtained from the
 * stored Provider inside get().
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.RankingRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingViewModel_Factory implements Factory<RankingViewModel> {
  private final Provider<RankingRepo> rankingRepoProvider;

  public RankingViewModel_Factory(Provider<RankingRepo> rankingRepoProvider) {
    this.rankingRepoProvider = rankingRepoProvider;
  }

  @Override
  public RankingViewModel get() {
    // New view model on every call; the repository is resolved now rather than when the factory
    // was built.
    return new RankingViewModel(rankingRepoProvider.get());
  }

  public static RankingViewModel_Factory create(Provider<RankingRepo> rankingRepoProvider) {
    return new RankingViewModel_Factory(rankingRepoProvider);
  }

  /**
   * Builds from an already resolved repository with no provider lookup.
   */
  public static RankingViewModel newInstance(RankingRepo rankingRepo) {
    return new RankingViewModel(rankingRepo);
  }
}
