/*
 * Provides FitnessTestDao instances to the injection graph by chaining the database provider into
 * AppModule.provideFitnessTestDao. The order inside get() is fixed: the database is obtained
 * first, then the module method runs, then its result is null-checked.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFitnessTestDaoFactory implements Factory<FitnessTestDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideFitnessTestDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FitnessTestDao get() {
    return provideFitnessTestDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFitnessTestDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideFitnessTestDaoFactory(module, dbProvider);
  }

  /**
   * Static, so code that already holds a module and a database can get the same null-checked DAO
   * without building a factory.
   */
  public static FitnessTestDao provideFitnessTestDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideFitnessTestDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
