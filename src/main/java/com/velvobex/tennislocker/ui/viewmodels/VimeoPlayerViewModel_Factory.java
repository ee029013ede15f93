/*
 * Creates VimeoPlayerViewModel objects for Dagger from a Provider of LookupRepo, the same
 * repository type the lookup and onboarding view models take, resolved inside get().
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.LookupRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VimeoPlayerViewModel_Factory implements Factory<VimeoPlayerViewModel> {
  private final Provider<LookupRepo> lookupRepoProvider;

  public VimeoPlayerViewModel_Factory(Provider<LookupRepo> lookupRepoProvider) {
    this.lookupRepoProvider = lookupRepoProvider;
  }

  @Override
  public VimeoPlayerViewModel get() {
    // New view model on each call, built from whatever the provider yields at that moment.
    return new VimeoPlayerViewModel(lookupRepoProvider.get());
  }

  public static VimeoPlayerViewModel_Factory create(Provider<LookupRepo> lookupRepoProvider) {
    return new VimeoPlayerViewModel_Factory(lookupRepoProvider);
  }

  /**
   * Constructs directly from a LookupRepo without any provider lookup.
   */
  public static VimeoPlayerViewModel newInstance(LookupRepo lookupRepo) {
    return new VimeoPlayerViewModel(lookupRepo);
  }
}
