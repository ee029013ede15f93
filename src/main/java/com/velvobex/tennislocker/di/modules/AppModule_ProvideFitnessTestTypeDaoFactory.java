/*
 * Supplies a FitnessTestTypeDao to dependents. get() resolves a TennisLockerDatabase through
 * dbProvider, gives it to AppModule.provideFitnessTestTypeDao, and returns the result only if it
 * is non-null. Construction just stores the module and provider; no database work happens until
 * get().
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.FitnessTestTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFitnessTestTypeDaoFactory
    implements Factory<FitnessTestTypeDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideFitnessTestTypeDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FitnessTestTypeDao get() {
    return provideFitnessTestTypeDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFitnessTestTypeDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideFitnessTestTypeDaoFactory(module, dbProvider);
  }

  public static FitnessTestTypeDao provideFitnessTestTypeDao(AppModule instance,
      TennisLockerDatabase db) {
    // When the module method returns null, this throws a NullPointerException with the message
    // below, so a missing DAO fails at injection time instead of at first use.
    return Preconditions.checkNotNull(instance.provideFitnessTestTypeDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
