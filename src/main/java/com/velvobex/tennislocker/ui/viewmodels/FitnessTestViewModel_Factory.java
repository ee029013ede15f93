/*
 * Builds FitnessTestViewModel instances from a FitnessTestRepo provider and a PlayerRepo provider.
 * get() fetches one of each per call and passes them to the constructor, fitness repository first.
 * newInstance does the same with repositories the caller supplies, and create wraps the providers
 * in a new factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.FitnessTestRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FitnessTestViewModel_Factory implements Factory<FitnessTestViewModel> {
  /**
   * Supplies the FitnessTestRepo, which is the first constructor argument.
   */
  private final Provider<FitnessTestRepo> repoProvider;

  private final Provider<PlayerRepo> playerRepoProvider;

  public FitnessTestViewModel_Factory(Provider<FitnessTestRepo> repoProvider,
      Provider<PlayerRepo> playerRepoProvider) {
    this.repoProvider = repoProvider;
    this.playerRepoProvider = playerRepoProvider;
  }

  @Override
  public FitnessTestViewModel get() {
    return new FitnessTestViewModel(repoProvider.get(), playerRepoProvider.get());
  }

  public static FitnessTestViewModel_Factory create(Provider<FitnessTestRepo> repoProvider,
      Provider<PlayerRepo> playerRepoProvider) {
    return new FitnessTestViewModel_Factory(repoProvider, playerRepoProvider);
  }

  public static FitnessTestViewModel newInstance(FitnessTestRepo repo, PlayerRepo playerRepo) {
    return new FitnessTestViewModel(repo, playerRepo);
  }
}
