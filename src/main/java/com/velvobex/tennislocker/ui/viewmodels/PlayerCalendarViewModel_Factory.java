/*
 * Supplies PlayerCalendarViewModel objects to Dagger. get() resolves a PlayerRepo through the held
 * Provider and passes it to the constructor, while newInstance() takes the repository directly.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerCalendarViewModel_Factory implements Factory<PlayerCalendarViewModel> {
  private final Provider<PlayerRepo> playerRepoProvider;

  public PlayerCalendarViewModel_Factory(Provider<PlayerRepo> playerRepoProvider) {
    this.playerRepoProvider = playerRepoProvider;
  }

  @Override
  public PlayerCalendarViewModel get() {
    // The provider is called here rather than in the constructor, so creating the factory does not
    // require a PlayerRepo yet.
    return new PlayerCalendarViewModel(playerRepoProvider.get());
  }

  public static PlayerCalendarViewModel_Factory create(Provider<PlayerRepo> playerRepoProvider) {
    return new PlayerCalendarViewModel_Factory(playerRepoProvider);
  }

  public static PlayerCalendarViewModel newInstance(PlayerRepo playerRepo) {
    return new PlayerCalendarViewModel(playerRepo);
  }
}
