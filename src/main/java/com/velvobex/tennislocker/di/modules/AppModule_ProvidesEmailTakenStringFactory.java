/*
 * Produces a String from a Context by calling AppModule.providesEmailTakenString. The Context is
 * fetched from contextProvider on every get(), and the text is returned only if the module method
 * gives a non-null value.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesEmailTakenStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesEmailTakenStringFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesEmailTakenString(module, contextProvider.get());
  }

  public static AppModule_ProvidesEmailTakenStringFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesEmailTakenStringFactory(module, contextProvider);
  }

  public static String providesEmailTakenString(AppModule instance, Context context) {
    // An empty string passes; only null triggers the NullPointerException.
    return Preconditions.checkNotNull(instance.providesEmailTakenString(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
