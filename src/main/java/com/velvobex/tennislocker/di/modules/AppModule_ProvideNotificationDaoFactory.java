/*
 * Supplies a NotificationDao. get() obtains the TennisLockerDatabase from dbProvider, passes it to
 * AppModule.provideNotificationDao, and passes the DAO on only after the null check. The factory
 * keeps just the module and the provider, both set once in the constructor and never reassigned.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationDaoFactory implements Factory<NotificationDao> {
  private final AppModule module;

  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideNotificationDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, dbProvider.get());
  }

  public static AppModule_ProvideNotificationDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideNotificationDaoFactory(module, dbProvider);
  }

  public static NotificationDao provideNotificationDao(AppModule instance,
      TennisLockerDatabase db) {
    // A null here becomes a NullPointerException carrying the fixed message, not a null DAO handed
    // to a dependent.
    return Preconditions.checkNotNull(instance.provideNotificationDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
