/*
 * Gives Dagger a way to build TournamentRepo from three providers: executors, the tournament DAO
 * and the tournaments service. Each get reads all three once and passes them straight to the
 * constructor through newInstance.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao;
import com.velvobex.tennislocker.data.remote.services.TournamentsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TournamentRepo_Factory implements Factory<TournamentRepo> {
  /**
   * Providers are held rather than values so each get resolves its dependencies at call time;
   * nothing is cached inside this factory.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TennisTournamentDao> tournamentDaoProvider;

  private final Provider<TournamentsService> tournamentsServiceProvider;

  public TournamentRepo_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TennisTournamentDao> tournamentDaoProvider,
      Provider<TournamentsService> tournamentsServiceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tournamentDaoProvider = tournamentDaoProvider;
    this.tournamentsServiceProvider = tournamentsServiceProvider;
  }

  @Override
  public TournamentRepo get() {
    // The get calls follow the constructor order of executors, DAO, service; the three types
    // differ, so a swapped order would not compile.
    return newInstance(appExecutorsProvider.get(), tournamentDaoProvider.get(), tournamentsServiceProvider.get());
  }

  public static TournamentRepo_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TennisTournamentDao> tournamentDaoProvider,
      Provider<TournamentsService> tournamentsServiceProvider) {
    return new TournamentRepo_Factory(appExecutorsProvider, tournamentDaoProvider, tournamentsServiceProvider);
  }

  public static TournamentRepo newInstance(AppExecutors appExecutors,
      TennisTournamentDao tournamentDao, TournamentsService tournamentsService) {
    return new TournamentRepo(appExecutors, tournamentDao, tournamentsService);
  }
}
