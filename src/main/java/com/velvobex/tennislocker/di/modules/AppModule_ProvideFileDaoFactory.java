/*
 * Hands out a FileDao. Each get() requests a TennisLockerDatabase from dbProvider and passes it to
 * AppModule.provideFileDao, whose result must be non-null. The factory keeps no cache, so any
 * reuse of the DAO depends on the module method and the surrounding graph.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.FileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFileDaoFactory implements Factory<FileDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideFileDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FileDao get() {
    return provideFileDao(module, dbProvider.get());
  }

  public static AppModule_ProvideFileDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideFileDaoFactory(module, dbProvider);
  }

  public static FileDao provideFileDao(AppModule instance, TennisLockerDatabase db) {
    // A null DAO is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.provideFileDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
