/*
 * Builds CoachMarkViewModel instances around a CoachMarkRepo. get() pulls a repository from the
 * stored provider each time and constructs a new view model. newInstance does the same with a
 * repository the caller already has.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.CoachMarkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachMarkViewModel_Factory implements Factory<CoachMarkViewModel> {
  private final Provider<CoachMarkRepo> coachMarkRepoProvider;

  public CoachMarkViewModel_Factory(Provider<CoachMarkRepo> coachMarkRepoProvider) {
    this.coachMarkRepoProvider = coachMarkRepoProvider;
  }

  @Override
  public CoachMarkViewModel get() {
    return new CoachMarkViewModel(coachMarkRepoProvider.get());
  }

  /**
   * Unlike the dependency-free factories, each call returns a new factory holding the given
   * provider.
   */
  public static CoachMarkViewModel_Factory create(
      Provider<CoachMarkRepo> coachMarkRepoProvider) {
    return new CoachMarkViewModel_Factory(coachMarkRepoProvider);
  }

  public static CoachMarkViewModel newInstance(CoachMarkRepo coachMarkRepo) {
    return new CoachMarkViewModel(coachMarkRepo);
  }
}
