/*
 * Builds CreatePracticeMatchViewModel instances from a practice-match repository provider and a
 * facility repository provider. get() resolves both on each call and passes them to the
 * constructor, match repository first. newInstance takes both repositories directly, and create
 * wraps the providers in a new factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.FacilityRepo;
import com.velvobex.tennislocker.data.repositories.PracticeMatchesRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePracticeMatchViewModel_Factory implements Factory<CreatePracticeMatchViewModel> {
  private final Provider<PracticeMatchesRepo> matchesRepoProvider;

  private final Provider<FacilityRepo> facilityRepoProvider;

  public CreatePracticeMatchViewModel_Factory(Provider<PracticeMatchesRepo> matchesRepoProvider,
      Provider<FacilityRepo> facilityRepoProvider) {
    this.matchesRepoProvider = matchesRepoProvider;
    this.facilityRepoProvider = facilityRepoProvider;
  }

  @Override
  public CreatePracticeMatchViewModel get() {
    // Repositories are fetched here, not when the factory is built, so each new view model gets
    // whatever the providers return at that moment.
    return new CreatePracticeMatchViewModel(matchesRepoProvider.get(), facilityRepoProvider.get());
  }

  public static CreatePracticeMatchViewModel_Factory create(
      Provider<PracticeMatchesRepo> matchesRepoProvider,
      Provider<FacilityRepo> facilityRepoProvider) {
    return new CreatePracticeMatchViewModel_Factory(matchesRepoProvider, facilityRepoProvider);
  }

  public static CreatePracticeMatchViewModel newInstance(PracticeMatchesRepo matchesRepo,
      FacilityRepo facilityRepo) {
    return new CreatePracticeMatchViewModel(matchesRepo, facilityRepo);
  }
}
