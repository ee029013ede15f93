/*
 * Supplies a CourtDao through Dagger by passing the TennisLockerDatabase from dbProvider to
 * AppModule.provideCourtDao.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.CourtDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCourtDaoFactory implements Factory<CourtDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideCourtDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CourtDao get() {
    // The database is taken from dbProvider on each call, so whether calls share one database
    // depends on that provider.
    return provideCourtDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCourtDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideCourtDaoFactory(module, dbProvider);
  }

  public static CourtDao provideCourtDao(AppModule instance, TennisLockerDatabase db) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // injected.
    return Preconditions.checkNotNull(instance.provideCourtDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
