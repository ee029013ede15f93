/*
 * Supplies a String from a Context through AppModule.providesGenericErrorString. This name differs
 * by one letter from AppModule_ProvideGenericErrorStringFactory, which calls
 * provideGenericErrorString instead; the two call different module methods and should not be
 * swapped.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGenericErrorStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesGenericErrorStringFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved on each call, so the string reflects whatever that Context yields at
    // the time.
    return providesGenericErrorString(module, contextProvider.get());
  }

  public static AppModule_ProvidesGenericErrorStringFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesGenericErrorStringFactory(module, contextProvider);
  }

  public static String providesGenericErrorString(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesGenericErrorString(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
