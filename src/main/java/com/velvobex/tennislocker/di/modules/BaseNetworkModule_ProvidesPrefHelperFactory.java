/*
 * Supplies a PrefHelper to the Dagger graph by passing an AppPrefs, taken from its provider, to
 * BaseNetworkModule.providesPrefHelper and refusing a null result.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.data.local.pref.AppPrefs;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseNetworkModule_ProvidesPrefHelperFactory implements Factory<PrefHelper> {
  private final BaseNetworkModule module;

  private final Provider<AppPrefs> appPrefsProvider;

  public BaseNetworkModule_ProvidesPrefHelperFactory(
      BaseNetworkModule module, Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public PrefHelper get() {
    // The AppPrefs provider is queried on every call and nothing is stored here, so each get()
    // runs the module method again; caching has to come from outside this class.
    return providesPrefHelper(module, appPrefsProvider.get());
  }

  public static BaseNetworkModule_ProvidesPrefHelperFactory create(
      BaseNetworkModule module, Provider<AppPrefs> appPrefsProvider) {
    return new BaseNetworkModule_ProvidesPrefHelperFactory(module, appPrefsProvider);
  }

  /**
   * Static so code holding a module and an AppPrefs can build the value without a factory; a null
   * from the module throws NullPointerException with the message below.
   */
  public static PrefHelper providesPrefHelper(BaseNetworkModule instance, AppPrefs appPrefs) {
    return Preconditions.checkNotNull(
        instance.providesPrefHelper(appPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
