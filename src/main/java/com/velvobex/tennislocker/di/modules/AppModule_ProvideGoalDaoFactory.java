/*
 * Provides a GoalsDao. Each get() pulls the database from dbProvider, passes it to
 * AppModule.provideGoalDao, and null-checks the result before returning it. The static
 * provideGoalDao() applies the same check for callers that already hold a module and a database.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.GoalsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoalDaoFactory implements Factory<GoalsDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideGoalDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GoalsDao get() {
    // The method name uses Goal while the returned type is GoalsDao; both belong to this one
    // binding.
    return provideGoalDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGoalDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideGoalDaoFactory(module, dbProvider);
  }

  public static GoalsDao provideGoalDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideGoalDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
