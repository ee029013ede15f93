/*
 * Fills the player selection activity's two fields from Dagger providers when injectMembers runs.
 * The constructor and create only store the providers. Each injection calls get on both providers
 * and passes the results to static setters that assign the fields directly, first viewModelFactory
 * and then prefHelper.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerSelectionActivity_MembersInjector implements
    MembersInjector<PlayerSelectionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public PlayerSelectionActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, wrapping them in a new injector.
   */
  public static MembersInjector<PlayerSelectionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new PlayerSelectionActivity_MembersInjector(viewModelFactoryProvider, prefHelperProvider);
  }

  /**
   * Nothing is cached between calls, so every injection fetches the values again from the
   * providers.
   */
  @Override
  public void injectMembers(PlayerSelectionActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  public static void injectViewModelFactory(PlayerSelectionActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns the field directly, so prefHelper must not be private in the activity.
   */
  public static void injectPrefHelper(PlayerSelectionActivity instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
