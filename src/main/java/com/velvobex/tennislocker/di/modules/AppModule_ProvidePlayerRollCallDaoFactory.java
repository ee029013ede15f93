/*
 * Supplies a PlayerRollCallDao. get() asks dbProvider for a TennisLockerDatabase,
 * AppModule.providePlayerRollCallDao builds the DAO from it, and checkNotNull guards the result.
 * The static create() only forwards to the constructor, which stores both arguments without
 * checks.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.PlayerRollCallDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayerRollCallDaoFactory implements Factory<PlayerRollCallDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvidePlayerRollCallDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PlayerRollCallDao get() {
    return providePlayerRollCallDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePlayerRollCallDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvidePlayerRollCallDaoFactory(module, dbProvider);
  }

  public static PlayerRollCallDao providePlayerRollCallDao(AppModule instance,
      TennisLockerDatabase db) {
    // If providePlayerRollCallDao returns null, a NullPointerException with this message is
    // thrown, so dependents never receive a null DAO.
    return Preconditions.checkNotNull(instance.providePlayerRollCallDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
