/*
 * Produces PracticeMatchesViewModel objects for Dagger, each built around a PracticeMatchesRepo
 * taken from the held Provider when get() runs. create() wraps a provider, and newInstance()
 * accepts a repository directly.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeMatchesViewModel_Factory implements Factory<PracticeMatchesViewModel> {
  private final Provider<PracticeMatchesRepo> practiceMatchesRepoProvider;

  public PracticeMatchesViewModel_Factory(
      Provider<PracticeMatchesRepo> practiceMatchesRepoProvider) {
    this.practiceMatchesRepoProvider = practiceMatchesRepoProvider;
  }

  @Override
  public PracticeMatchesViewModel get() {
    // A new view model per call; the provider, not this class, decides whether the repository
    // instance is reused between calls.
    return new PracticeMatchesViewModel(practiceMatchesRepoProvider.get());
  }

  public static PracticeMatchesViewModel_Factory create(
      Provider<PracticeMatchesRepo> practiceMatchesRepoProvider) {
    return new PracticeMatchesViewModel_Factory(practiceMatchesRepoProvider);
  }

  /**
   * No provider is involved here, for callers that already hold a repository.
   */
  public static PracticeMatchesViewModel newInstance(PracticeMatchesRepo practiceMatchesRepo) {
    return new PracticeMatchesViewModel(practiceMatchesRepo);
  }
}
