/*
 * Supplies PracticeSessionMatchesEditorViewModel objects to Dagger. It uses the same
 * PracticeMatchesRepo type that the practice matches view model takes, resolved through a Provider
 * each time get() runs.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PracticeSessionMatchesEditorViewModel_Factory implements Factory<PracticeSessionMatchesEditorViewModel> {
  private final Provider<PracticeMatchesRepo> matchesRepoProvider;

  public PracticeSessionMatchesEditorViewModel_Factory(
      Provider<PracticeMatchesRepo> matchesRepoProvider) {
    this.matchesRepoProvider = matchesRepoProvider;
  }

  @Override
  public PracticeSessionMatchesEditorViewModel get() {
    // The repository is requested at call time, so building the factory does not resolve one.
    return new PracticeSessionMatchesEditorViewModel(matchesRepoProvider.get());
  }

  public static PracticeSessionMatchesEditorViewModel_Factory create(
      Provider<PracticeMatchesRepo> matchesRepoProvider) {
    return new PracticeSessionMatchesEditorViewModel_Factory(matchesRepoProvider);
  }

  /**
   * Direct path that skips the provider when a repository is already in hand.
   */
  public static PracticeSessionMatchesEditorViewModel newInstance(
      PracticeMatchesRepo matchesRepo) {
    return new PracticeSessionMatchesEditorViewModel(matchesRepo);
  }
}
