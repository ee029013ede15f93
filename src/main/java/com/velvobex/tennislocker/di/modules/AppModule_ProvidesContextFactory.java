/*
 * Exposes a Context to the graph, derived from the Application that applicationProvider returns
 * and passed through AppModule.providesContext. The Context-taking factories in this package
 * accept a Provider<Context>, which matches this factory's Factory<Context> type.
 */
package com.velvobex.tennislocker.di.modules;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application is requested on each get(), and the module method decides which Context to
    // return for it.
    return providesContext(module, applicationProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(AppModule instance, Application application) {
    // A null Context is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providesContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
