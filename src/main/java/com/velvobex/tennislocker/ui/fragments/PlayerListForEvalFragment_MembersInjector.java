/*
 * Sets the view model factory and the logged user on a PlayerListForEvalFragment from two
 * providers. It assigns the fragment's own fields through its two static methods, not through
 * parent helpers. Those methods can also be called on their own to set one field without the
 * providers.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerListForEvalFragment_MembersInjector implements MembersInjector<PlayerListForEvalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public PlayerListForEvalFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<PlayerListForEvalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    return new PlayerListForEvalFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(PlayerListForEvalFragment instance) {
    // Each provider is queried once per injectMembers call, the factory first and then the user.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  /**
   * Writes the field directly, so the fragment field must not be private.
   */
  public static void injectViewModelFactory(PlayerListForEvalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(PlayerListForEvalFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
