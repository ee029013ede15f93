/*
 * Provides a BrandsDao by asking AppModule.provideBrandsDao for it, using the TennisLockerDatabase
 * from the injected provider. get() resolves the database and delegates to the static helper,
 * which also serves callers that already hold a module and a database.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.BrandsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBrandsDaoFactory implements Factory<BrandsDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideBrandsDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BrandsDao get() {
    // A new call to the module method on each get(), with no caching here.
    return provideBrandsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideBrandsDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideBrandsDaoFactory(module, dbProvider);
  }

  public static BrandsDao provideBrandsDao(AppModule instance, TennisLockerDatabase db) {
    // A null BrandsDao throws NullPointerException carrying this message rather than entering the
    // graph.
    return Preconditions.checkNotNull(instance.provideBrandsDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
