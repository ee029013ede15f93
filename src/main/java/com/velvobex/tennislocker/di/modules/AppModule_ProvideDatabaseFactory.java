/*
 * Builds the TennisLockerDatabase binding. A Context taken from its provider is passed to
 * AppModule.provideDatabase, and the result is null-checked before it reaches callers. As a
 * Factory<TennisLockerDatabase>, it has the type that the Provider<TennisLockerDatabase>
 * parameters of the DAO factories in this package expect.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import com.velvobex.tennislocker.data.local.db.TennisLockerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Factory<TennisLockerDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TennisLockerDatabase get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static TennisLockerDatabase provideDatabase(AppModule instance, Context context) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never passes null on.
    return Preconditions.checkNotNull(instance.provideDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
