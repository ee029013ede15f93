/*
 * Turns a TennisLockerDatabase into a GroupDao on demand by routing through
 * AppModule.provideGroupDao. The database comes from dbProvider at each get(), and the DAO is
 * returned only when the module method yields a non-null value.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.GroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGroupDaoFactory implements Factory<GroupDao> {
  private final AppModule module;

  /**
   * Calling get() on this provider is the only way this factory reaches the database.
   */
  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideGroupDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GroupDao get() {
    return provideGroupDao(module, dbProvider.get());
  }

  public static AppModule_ProvideGroupDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideGroupDaoFactory(module, dbProvider);
  }

  public static GroupDao provideGroupDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.provideGroupDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
