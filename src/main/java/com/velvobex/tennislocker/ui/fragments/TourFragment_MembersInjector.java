/*
 * Fills a TourFragment's injected fields from three providers. injectMembers sets the inherited
 * Android injector, view model factory and user fields, then the fragment's own loggedUser field
 * through the static helper. The same user provider feeds both the base-class field and the
 * fragment's own field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TourFragment_MembersInjector implements MembersInjector<TourFragment> {
  /**
   * Stored providers are queried each time injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public TourFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TourFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new TourFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(TourFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    // The user provider is asked a second time for the fragment's own field; whether this yields
    // the same object as the base-class field depends on that provider.
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  /**
   * Writes the field directly, so loggedUser must be visible within this package.
   */
  public static void injectLoggedUser(TourFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
