/*
 * Supplies a DailyEvalDao to the injection graph: get() pulls a TennisLockerDatabase from its
 * provider and hands it to AppModule.provideDailyEvalDao. Nothing is cached here, so each get()
 * asks the database provider again and calls the module method again.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.DailyEvalDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDailyEvalDaoFactory implements Factory<DailyEvalDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideDailyEvalDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DailyEvalDao get() {
    // The database is resolved here rather than in the constructor, so this factory can be built
    // before any database has been obtained.
    return provideDailyEvalDao(module, dbProvider.get());
  }

  public static AppModule_ProvideDailyEvalDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideDailyEvalDaoFactory(module, dbProvider);
  }

  public static DailyEvalDao provideDailyEvalDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideDailyEvalDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
