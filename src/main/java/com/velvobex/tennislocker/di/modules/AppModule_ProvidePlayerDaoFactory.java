/*
 * Produces a PlayerDao from the database via AppModule.providePlayerDao, fetching the database on
 * each get() and rejecting a null result. As a Factory<PlayerDao>, it has the Provider<PlayerDao>
 * type that AppModule_ProvidesCurrentPlayerFactory takes.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayerDaoFactory implements Factory<PlayerDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvidePlayerDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlayerDao get() {
    // The database is fetched first, and the module method is called only after that provider
    // returns.
    return providePlayerDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePlayerDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvidePlayerDaoFactory(module, dbProvider);
  }

  public static PlayerDao providePlayerDao(AppModule instance, TennisLockerDatabase db) {
    return Preconditions.checkNotNull(instance.providePlayerDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
