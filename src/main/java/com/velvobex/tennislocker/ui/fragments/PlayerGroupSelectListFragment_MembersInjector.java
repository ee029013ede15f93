/*
 * Fills the Android injector, view-model factory and logged-in user of a
 * PlayerGroupSelectListFragment from three Dagger providers. The constructor and create only store
 * the providers. injectMembers calls get on each of them in turn and passes the results to static
 * setters owned by the DaggerFragment and BaseFragment injectors, in the same order every time. A
 * later call repeats all three lookups and replaces the values set before.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerGroupSelectListFragment_MembersInjector implements
    MembersInjector<PlayerGroupSelectListFragment> {
  /**
   * Provider for the injector that DaggerFragment keeps so the fragment can inject objects
   * attached to it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Queried on every injection, so a changed logged-in user reaches only fragments injected after
   * the change.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  public PlayerGroupSelectListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<PlayerGroupSelectListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    // Static shortcut that returns a new injector around the given providers.
    return new PlayerGroupSelectListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PlayerGroupSelectListFragment instance) {
    // The setters belong to the base-type injectors, so this class sets no field of the fragment
    // directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
