/*
 * Provides SharedPreferences obtained from a Context through AppModule.providesSharedPreferences.
 * get() resolves the Context from contextProvider first and then calls the module method. The
 * factory stores only the module and this one provider.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvidesSharedPreferencesFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(AppModule instance, Context context) {
    // If the module method returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.providesSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
