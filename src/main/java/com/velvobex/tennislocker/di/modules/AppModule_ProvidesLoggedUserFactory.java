/*
 * Supplies a LoggedUser by fetching a PrefHelper from its provider and passing it to
 * AppModule.providesLoggedUser. Each get() calls the module method again, so the user object is
 * rebuilt per request unless the graph caches this binding. A null result raises an exception
 * instead of reaching dependents.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLoggedUserFactory implements Factory<LoggedUser> {
  private final AppModule module;

  private final Provider<PrefHelper> prefHelperProvider;

  public AppModule_ProvidesLoggedUserFactory(AppModule module,
      Provider<PrefHelper> prefHelperProvider) {
    this.module = module;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public LoggedUser get() {
    return providesLoggedUser(module, prefHelperProvider.get());
  }

  public static AppModule_ProvidesLoggedUserFactory create(AppModule module,
      Provider<PrefHelper> prefHelperProvider) {
    return new AppModule_ProvidesLoggedUserFactory(module, prefHelperProvider);
  }

  public static LoggedUser providesLoggedUser(AppModule instance, PrefHelper prefHelper) {
    // A null LoggedUser makes checkNotNull throw, so injection fails at the point of request.
    return Preconditions.checkNotNull(instance.providesLoggedUser(prefHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
