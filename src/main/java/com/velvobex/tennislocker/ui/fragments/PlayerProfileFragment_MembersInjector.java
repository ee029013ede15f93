/*
 * Sets the logged user and the view model factory on a PlayerProfileFragment from two providers
 * held since construction. injectMembers reads each provider once, user first, and passes the
 * values to the static setters. Those setters write the fragment fields directly and can also be
 * used alone.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerProfileFragment_MembersInjector implements MembersInjector<PlayerProfileFragment> {
  private final Provider<LoggedUser> loggedUserProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerProfileFragment_MembersInjector(Provider<LoggedUser> loggedUserProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.loggedUserProvider = loggedUserProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The argument order here, user provider before factory provider, differs from the other
   * fragment injectors in this package.
   */
  public static MembersInjector<PlayerProfileFragment> create(
      Provider<LoggedUser> loggedUserProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerProfileFragment_MembersInjector(loggedUserProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerProfileFragment instance) {
    injectLoggedUser(instance, loggedUserProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectLoggedUser(PlayerProfileFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectViewModelFactory(PlayerProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
