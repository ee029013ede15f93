/*
 * Gives the injection graph a PracticeMatchDao. Each get() obtains the database from dbProvider
 * and passes it to AppModule.providePracticeMatchDao, and the result is returned only if it is
 * non-null. No instance is kept between calls.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.PracticeMatchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePracticeMatchDaoFactory implements Factory<PracticeMatchDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvidePracticeMatchDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PracticeMatchDao get() {
    // Delegates to the static method below, so the factory path and the direct static path share
    // one null check.
    return providePracticeMatchDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePracticeMatchDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvidePracticeMatchDaoFactory(module, dbProvider);
  }

  public static PracticeMatchDao providePracticeMatchDao(AppModule instance,
      TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.providePracticeMatchDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
