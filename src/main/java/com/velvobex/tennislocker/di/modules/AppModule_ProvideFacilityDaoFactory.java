/*
 * Yields a FacilityDao by asking the database provider for a TennisLockerDatabase and passing it
 * to AppModule.provideFacilityDao. The static create() and provideFacilityDao() let callers either
 * hold a factory or call the module method directly with a database already in hand; both paths
 * apply the same null check.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.FacilityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacilityDaoFactory implements Factory<FacilityDao> {
  private final AppModule module;

  /**
   * Held as a Provider rather than a database, so no database is requested until get() runs.
   */
  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideFacilityDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FacilityDao get() {
    return provideFacilityDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFacilityDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideFacilityDaoFactory(module, dbProvider);
  }

  public static FacilityDao provideFacilityDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideFacilityDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
