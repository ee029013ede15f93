/*
 * Fills the injectable fields of a FullScreenTourneyAnalytic from three providers stored at
 * construction. On each injectMembers call it reads every provider once and hands the value to the
 * setter of the declaring class. The Android injector goes to the DaggerFragment base, and the
 * view model factory and logged user go to the BaseFragment layer, in supertype-first order.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FullScreenTourneyAnalytic_MembersInjector implements MembersInjector<FullScreenTourneyAnalytic> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds the loggedInUser field that BaseFragment declares, not a field of the target class
   * itself.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  public FullScreenTourneyAnalytic_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<FullScreenTourneyAnalytic> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new FullScreenTourneyAnalytic_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  /**
   * Nothing is cached between calls: injecting a second instance calls get() on every provider
   * again.
   */
  @Override
  public void injectMembers(FullScreenTourneyAnalytic instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
