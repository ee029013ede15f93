/*
 * Builds CoachNotesViewModel instances from a CoachNotesRepo provider. Each get() call fetches a
 * repository and returns a new view model, so the factory keeps no view model state. newInstance
 * skips the provider when the caller already holds a repository.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.CoachNotesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachNotesViewModel_Factory implements Factory<CoachNotesViewModel> {
  private final Provider<CoachNotesRepo> coachNotesRepoProvider;

  public CoachNotesViewModel_Factory(Provider<CoachNotesRepo> coachNotesRepoProvider) {
    this.coachNotesRepoProvider = coachNotesRepoProvider;
  }

  @Override
  public CoachNotesViewModel get() {
    return new CoachNotesViewModel(coachNotesRepoProvider.get());
  }

  public static CoachNotesViewModel_Factory create(
      Provider<CoachNotesRepo> coachNotesRepoProvider) {
    return new CoachNotesViewModel_Factory(coachNotesRepoProvider);
  }

  public static CoachNotesViewModel newInstance(CoachNotesRepo coachNotesRepo) {
    return new CoachNotesViewModel(coachNotesRepo);
  }
}
