/*
 * Builds LookupViewModel objects for Dagger by pulling a LookupRepo from the held Provider each
 * time get() runs. create() wraps a provider, and newInstance() takes a repository the caller
 * already has.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.LookupRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookupViewModel_Factory implements Factory<LookupViewModel> {
  private final Provider<LookupRepo> repoProvider;

  public LookupViewModel_Factory(Provider<LookupRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public LookupViewModel get() {
    // The repository is requested only at call time, so building the factory never resolves a
    // LookupRepo.
    return new LookupViewModel(repoProvider.get());
  }

  public static LookupViewModel_Factory create(Provider<LookupRepo> repoProvider) {
    return new LookupViewModel_Factory(repoProvider);
  }

  public static LookupViewModel newInstance(LookupRepo repo) {
    return new LookupViewModel(repo);
  }
}
