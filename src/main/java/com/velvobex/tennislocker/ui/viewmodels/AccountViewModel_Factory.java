/*
 * Builds AccountViewModel instances from four repository providers. get() asks each provider for a
 * repository at call time and passes them to the constructor in the order account, tour, player,
 * parent. newInstance does the same with repositories the caller already has, and create wraps the
 * providers in a new factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.AccountRepo;
import com.velvobex.tennislocker.data.repositories.ParentRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;
import com.velvobex.tennislocker.data.repositories.TourRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<TourRepo> tourRepoProvider;

  private final Provider<PlayerRepo> playerRepoProvider;

  private final Provider<ParentRepo> parentRepoProvider;

  public AccountViewModel_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<TourRepo> tourRepoProvider, Provider<PlayerRepo> playerRepoProvider,
      Provider<ParentRepo> parentRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.tourRepoProvider = tourRepoProvider;
    this.playerRepoProvider = playerRepoProvider;
    this.parentRepoProvider = parentRepoProvider;
  }

  @Override
  public AccountViewModel get() {
    // Builds a new view model on every call. The providers are queried only here, not when the
    // factory is built, so repositories are resolved lazily.
    return new AccountViewModel(accountRepoProvider.get(), tourRepoProvider.get(), playerRepoProvider.get(), parentRepoProvider.get());
  }

  public static AccountViewModel_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<TourRepo> tourRepoProvider, Provider<PlayerRepo> playerRepoProvider,
      Provider<ParentRepo> parentRepoProvider) {
    return new AccountViewModel_Factory(accountRepoProvider, tourRepoProvider, playerRepoProvider, parentRepoProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies all four repositories.
   */
  public static AccountViewModel newInstance(AccountRepo accountRepo, TourRepo tourRepo,
      PlayerRepo playerRepo, ParentRepo parentRepo) {
    return new AccountViewModel(accountRepo, tourRepo, playerRepo, parentRepo);
  }
}
