/*
 * Produces TournamentViewModel objects for Dagger by fetching a TournamentRepo from the stored
 * Provider each time get() runs. create() wraps a provider, and newInstance() takes the repository
 * directly.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.TournamentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentViewModel_Factory implements Factory<TournamentViewModel> {
  private final Provider<TournamentRepo> tournamentRepoProvider;

  public TournamentViewModel_Factory(Provider<TournamentRepo> tournamentRepoProvider) {
    this.tournamentRepoProvider = tournamentRepoProvider;
  }

  @Override
  public TournamentViewModel get() {
    // A fresh view model per call; the repository is resolved only now.
    return new TournamentViewModel(tournamentRepoProvider.get());
  }

  public static TournamentViewModel_Factory create(Provider<TournamentRepo> tournamentRepoProvider) {
    return new TournamentViewModel_Factory(tournamentRepoProvider);
  }

  /**
   * Direct construction that bypasses the provider entirely.
   */
  public static TournamentViewModel newInstance(TournamentRepo tournamentRepo) {
    return new TournamentViewModel(tournamentRepo);
  }
}
