/*
 * Builds FacilityViewModel instances from providers of facility, player and parent repositories.
 * get() asks each provider for a repository when called and passes the three to the constructor in
 * that order. newInstance accepts repositories directly, and create wraps the providers in a new
 * factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.FacilityRepo;
import com.velvobex.tennislocker.data.repositories.ParentRepo;
import com.velvobex.tennislocker.data.repositories.PlayerRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityViewModel_Factory implements Factory<FacilityViewModel> {
  private final Provider<FacilityRepo> facilityRepoProvider;

  private final Provider<PlayerRepo> playerRepoProvider;

  private final Provider<ParentRepo> parentRepoProvider;

  public FacilityViewModel_Factory(Provider<FacilityRepo> facilityRepoProvider,
      Provider<PlayerRepo> playerRepoProvider, Provider<ParentRepo> parentRepoProvider) {
    this.facilityRepoProvider = facilityRepoProvider;
    this.playerRepoProvider = playerRepoProvider;
    this.parentRepoProvider = parentRepoProvider;
  }

  @Override
  public FacilityViewModel get() {
    // Each call returns a separate view model. Whether the three repositories are shared between
    // those view models depends only on how the providers are scoped.
    return new FacilityViewModel(facilityRepoProvider.get(), playerRepoProvider.get(), parentRepoProvider.get());
  }

  public static FacilityViewModel_Factory create(Provider<FacilityRepo> facilityRepoProvider,
      Provider<PlayerRepo> playerRepoProvider, Provider<ParentRepo> parentRepoProvider) {
    return new FacilityViewModel_Factory(facilityRepoProvider, playerRepoProvider, parentRepoProvider);
  }

  public static FacilityViewModel newInstance(FacilityRepo facilityRepo, PlayerRepo playerRepo,
      ParentRepo parentRepo) {
    return new FacilityViewModel(facilityRepo, playerRepo, parentRepo);
  }
}
