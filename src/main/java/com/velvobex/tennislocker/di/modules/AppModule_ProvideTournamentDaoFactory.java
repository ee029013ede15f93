/*
 * Provides the TennisTournamentDao binding. get() gets the database from dbProvider and passes it
 * to AppModule.provideTournamentDao, then null-checks the result. The method names say Tournament
 * while the bound type is TennisTournamentDao; they belong to the same binding.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.TennisTournamentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTournamentDaoFactory implements Factory<TennisTournamentDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideTournamentDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TennisTournamentDao get() {
    // The database provider is consulted only here, so nothing touches the database before the
    // first get().
    return provideTournamentDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTournamentDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideTournamentDaoFactory(module, dbProvider);
  }

  public static TennisTournamentDao provideTournamentDao(AppModule instance,
      TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideTournamentDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
