/*
 * Supplies a String built from a Context. get() fetches the Context from its provider and lets
 * AppModule.provideGenericErrorString produce the text. The Context is fetched again on every
 * get(), so the text is rebuilt per call unless the graph caches this binding.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGenericErrorStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideGenericErrorStringFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideGenericErrorString(module, contextProvider.get());
  }

  public static AppModule_ProvideGenericErrorStringFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGenericErrorStringFactory(module, contextProvider);
  }

  public static String provideGenericErrorString(AppModule instance, Context context) {
    // Only null is rejected; an empty string passes this check unchanged.
    return Preconditions.checkNotNull(instance.provideGenericErrorString(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
