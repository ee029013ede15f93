/*
 * Supplies TermsAndConditionsViewModel objects to Dagger. get() pulls an AccountRepo from the
 * stored Provider and passes it to a new view model, while newInstance() accepts one directly.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.AccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsAndConditionsViewModel_Factory implements Factory<TermsAndConditionsViewModel> {
  private final Provider<AccountRepo> accountRepoProvider;

  public TermsAndConditionsViewModel_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public TermsAndConditionsViewModel get() {
    // One new view model per call, with the repository fetched from the provider at this point.
    return new TermsAndConditionsViewModel(accountRepoProvider.get());
  }

  public static TermsAndConditionsViewModel_Factory create(
      Provider<AccountRepo> accountRepoProvider) {
    return new TermsAndConditionsViewModel_Factory(accountRepoProvider);
  }

  /**
   * Skips the provider when the caller already holds an AccountRepo.
   */
  public static TermsAndConditionsViewModel newInstance(AccountRepo accountRepo) {
    return new TermsAndConditionsViewModel(accountRepo);
  }
}
