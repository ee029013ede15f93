/*
 * Produces SharedFilesViewModel objects for Dagger, each given a PlayerRepo resolved through the
 * stored Provider when get() runs.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedFilesViewModel_Factory implements Factory<SharedFilesViewModel> {
  private final Provider<PlayerRepo> playerRepoProvider;

  public SharedFilesViewModel_Factory(Provider<PlayerRepo> playerRepoProvider) {
    this.playerRepoProvider = playerRepoProvider;
  }

  @Override
  public SharedFilesViewModel get() {
    // A new view model on every call; any reuse of the repository comes from how the provider is
    // bound.
    return new SharedFilesViewModel(playerRepoProvider.get());
  }

  public static SharedFilesViewModel_Factory create(Provider<PlayerRepo> playerRepoProvider) {
    return new SharedFilesViewModel_Factory(playerRepoProvider);
  }

  /**
   * Direct construction for callers that already have a PlayerRepo.
   */
  public static SharedFilesViewModel newInstance(PlayerRepo playerRepo) {
    return new SharedFilesViewModel(playerRepo);
  }
}
