/*
 * Builds SharedFileDetailViewModel instances for Dagger from a Provider of PlayerRepo, the same
 * repository type the shared files and player calendar view models take.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedFileDetailViewModel_Factory implements Factory<SharedFileDetailViewModel> {
  private final Provider<PlayerRepo> playerRepoProvider;

  public SharedFileDetailViewModel_Factory(Provider<PlayerRepo> playerRepoProvider) {
    this.playerRepoProvider = playerRepoProvider;
  }

  @Override
  public SharedFileDetailViewModel get() {
    // The PlayerRepo is obtained per call, so the factory itself never holds a resolved
    // repository, only the provider.
    return new SharedFileDetailViewModel(playerRepoProvider.get());
  }

  public static SharedFileDetailViewModel_Factory create(Provider<PlayerRepo> playerRepoProvider) {
    return new SharedFileDetailViewModel_Factory(playerRepoProvider);
  }

  /**
   * Constructs directly from a repository, skipping the provider.
   */
  public static SharedFileDetailViewModel newInstance(PlayerRepo playerRepo) {
    return new SharedFileDetailViewModel(playerRepo);
  }
}
