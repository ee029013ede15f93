/*
 * Produces a YearDao by feeding the database from dbProvider into AppModule.provideYearsDao and
 * null-checking what it returns. The plural Years in the method names differs from the YearDao
 * type; both refer to this single binding.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.YearDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideYearsDaoFactory implements Factory<YearDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideYearsDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public YearDao get() {
    return provideYearsDao(module, dbProvider.get());
  }

  public static AppModule_ProvideYearsDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideYearsDaoFactory(module, dbProvider);
  }

  public static YearDao provideYearsDao(AppModule instance, TennisLockerDatabase db) {
    // Only a null return is rejected; it raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideYearsDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
