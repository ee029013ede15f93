/*
 * Builds AnalyticsViewModel instances from an analytics repository provider and a player
 * repository provider. get() resolves both providers on each call and passes the results to the
 * constructor. newInstance takes the repositories directly, and create wraps the providers in a
 * new factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.AnalyticsRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Factory<AnalyticsViewModel> {
  private final Provider<AnalyticsRepo> analyticsRepoProvider;

  private final Provider<PlayerRepo> playerRepoProvider;

  public AnalyticsViewModel_Factory(Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<PlayerRepo> playerRepoProvider) {
    this.analyticsRepoProvider = analyticsRepoProvider;
    this.playerRepoProvider = playerRepoProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // The analytics repository comes first and the player repository second, matching the
    // constructor.
    return new AnalyticsViewModel(analyticsRepoProvider.get(), playerRepoProvider.get());
  }

  public static AnalyticsViewModel_Factory create(Provider<AnalyticsRepo> analyticsRepoProvider,
      Provider<PlayerRepo> playerRepoProvider) {
    return new AnalyticsViewModel_Factory(analyticsRepoProvider, playerRepoProvider);
  }

  public static AnalyticsViewModel newInstance(AnalyticsRepo analyticsRepo, PlayerRepo playerRepo) {
    return new AnalyticsViewModel(analyticsRepo, playerRepo);
  }
}
