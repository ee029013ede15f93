/*
 * Produces a FacilityEventDao for injection. get() fetches the database from dbProvider,
 * AppModule.provideFacilityEventDao turns it into the DAO, and a null result is rejected with an
 * exception. No state is kept beyond the module and provider passed to the constructor.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.FacilityEventDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFacilityEventDaoFactory implements Factory<FacilityEventDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideFacilityEventDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FacilityEventDao get() {
    return provideFacilityEventDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFacilityEventDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    // Does nothing beyond the public constructor. Both store the two references unchecked, so a
    // null module or provider only shows up when get() runs.
    return new AppModule_ProvideFacilityEventDaoFactory(module, dbProvider);
  }

  public static FacilityEventDao provideFacilityEventDao(AppModule instance,
      TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideFacilityEventDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
