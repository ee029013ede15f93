/*
 * Supplies an AttendanceDao by passing the TennisLockerDatabase from its provider to
 * AppModule.provideAttendanceDao. The constructor and create() only store the module and provider,
 * so no database is resolved until get(). Whether repeated calls return the same DAO depends on
 * the module method and the database provider, not on this class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;
import com.velvobex.tennislocker.data.local.db.dao.AttendanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAttendanceDaoFactory implements Factory<AttendanceDao> {
  private final AppModule module;

  /**
   * Read in get(), so database resolution is deferred until a DAO is first requested.
   */
  private final Provider<TennisLockerDatabase> dbProvider;

  public AppModule_ProvideAttendanceDaoFactory(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AttendanceDao get() {
    return provideAttendanceDao(module, dbProvider.get());
  }

  public static AppModule_ProvideAttendanceDaoFactory create(AppModule module,
      Provider<TennisLockerDatabase> dbProvider) {
    return new AppModule_ProvideAttendanceDaoFactory(module, dbProvider);
  }

  public static AttendanceDao provideAttendanceDao(AppModule instance, TennisLockerDatabase db) {
    // A null DAO from the module throws NullPointerException with this message rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideAttendanceDao(db),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
