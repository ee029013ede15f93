/*
 * Builds PlayerViewModel instances for Dagger from two providers, one for PlayerRepo and one for
 * ParentRepo, resolved only inside get(). Every construction path keeps the same argument order:
 * player repository before parent repository.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.ParentRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<PlayerRepo> playerRepoProvider;

  private final Provider<ParentRepo> parentRepoProvider;

  public PlayerViewModel_Factory(Provider<PlayerRepo> playerRepoProvider,
      Provider<ParentRepo> parentRepoProvider) {
    this.playerRepoProvider = playerRepoProvider;
    this.parentRepoProvider = parentRepoProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Both repositories are fetched on each call, the player one first and then the parent one,
    // and handed to a new view model.
    return new PlayerViewModel(playerRepoProvider.get(), parentRepoProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<PlayerRepo> playerRepoProvider,
      Provider<ParentRepo> parentRepoProvider) {
    return new PlayerViewModel_Factory(playerRepoProvider, parentRepoProvider);
  }

  /**
   * Takes resolved repositories, so no provider is consulted.
   */
  public static PlayerViewModel newInstance(PlayerRepo playerRepo, ParentRepo parentRepo) {
    return new PlayerViewModel(playerRepo, parentRepo);
  }
}
