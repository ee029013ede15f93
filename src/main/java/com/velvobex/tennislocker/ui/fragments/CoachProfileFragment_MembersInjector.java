/*
 * Fills a coach profile fragment's injected fields from three providers, base-class fields first
 * and then its own. injectMembers sets the Android injector, then the view-model factory and
 * logged-in user held by the base fragment, and last the fragment's own loggedUser field. The
 * static injectLoggedUser can set that one field alone.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoachProfileFragment_MembersInjector implements MembersInjector<CoachProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One provider serves two fields: the base class's logged-in user and this fragment's
   * loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public CoachProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  public static MembersInjector<CoachProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new CoachProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(CoachProfileFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // get() is called a second time here, so whether both fields hold the same LoggedUser depends
    // on how that provider's binding is scoped.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  public static void injectLoggedUser(CoachProfileFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
