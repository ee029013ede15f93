/*
 * Creates SplashViewModel instances for Dagger, each built with an AccountRepo drawn from the held
 * Provider, the same repository type the terms and conditions view model uses.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AccountRepo> accountRepoProvider;

  public SplashViewModel_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // The AccountRepo is resolved here on each call, not when the factory is constructed.
    return new SplashViewModel(accountRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new SplashViewModel_Factory(accountRepoProvider);
  }

  /**
   * Takes a ready AccountRepo, so no provider lookup happens.
   */
  public static SplashViewModel newInstance(AccountRepo accountRepo) {
    return new SplashViewModel(accountRepo);
  }
}
