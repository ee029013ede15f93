/*
 * Supplies a CoachDao through Dagger by passing the TennisLockerDatabase from dbProvider to
 * AppModule.provideCoachDao.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.CoachDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoachDaoFactory implements Factory<CoachDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideCoachDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CoachDao get() {
    // The database is taken from dbProvider on each call, so whether calls share one database
    // depends on that provider.
    return provideCoachDao(module, dbProvider.get());
  }

  public static AppModule_ProvideCoachDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideCoachDaoFactory(module, dbProvider);
  }

  public static CoachDao provideCoachDao(AppModule instance, TennisLockerDatabase db) {
    // A null from the module is turned into a NullPointerException with this message rather than
    // injected.
    return Preconditions.checkNotNull(instance.provideCoachDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
