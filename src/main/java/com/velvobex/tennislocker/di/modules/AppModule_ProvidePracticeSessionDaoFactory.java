/*
 * Supplies a PracticeSessionDao. get() pulls a TennisLockerDatabase through dbProvider and hands
 * it to AppModule.providePracticeSessionDao, whose return value is null-checked before it goes
 * out. The module and provider are fixed at construction, and the database is requested anew on
 * every get().
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.PracticeSessionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePracticeSessionDaoFactory
    implements Factory<PracticeSessionDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvidePracticeSessionDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PracticeSessionDao get() {
    return providePracticeSessionDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePracticeSessionDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvidePracticeSessionDaoFactory(module, dbProvider);
  }

  public static PracticeSessionDao providePracticeSessionDao(AppModule instance,
      TennisLockerDatabase db) {
    // Fails with a NullPointerException and the message below if the module method yields null.
    return Preconditions.checkNotNull(instance.providePracticeSessionDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
