/*
 * Produces PrefHelper by taking AppPrefs from a provider and passing it to
 * RepositoryModule.providePrefHelper. Null results are refused with a NullPointerException.
 * Nothing is cached here.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.local.pref.AppPrefs;
import com.velvobex.androidchat.data.local.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePrefHelperFactory implements Factory<PrefHelper> {
  private final RepositoryModule module;

  /**
   * Asked once on every get() call; any sharing of AppPrefs is up to this provider.
   */
  private final Provider<AppPrefs> appPrefsProvider;

  public RepositoryModule_ProvidePrefHelperFactory(RepositoryModule module,
      Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public PrefHelper get() {
    // Resolves AppPrefs, then delegates to the static helper so both paths use the same null
    // check.
    return providePrefHelper(module, appPrefsProvider.get());
  }

  public static RepositoryModule_ProvidePrefHelperFactory create(RepositoryModule module,
      Provider<AppPrefs> appPrefsProvider) {
    return new RepositoryModule_ProvidePrefHelperFactory(module, appPrefsProvider);
  }

  public static PrefHelper providePrefHelper(RepositoryModule instance, AppPrefs appPrefs) {
    return Preconditions.checkNotNull(instance.providePrefHelper(appPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
