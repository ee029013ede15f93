/*
 * Injects a PlayerNotesFragment with a view model factory and the logged user, taken from two
 * providers passed in at construction. injectMembers fetches one value from each provider and
 * passes it to the matching static setter, which assigns the fragment field directly.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerNotesFragment_MembersInjector implements MembersInjector<PlayerNotesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public PlayerNotesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  /**
   * Same as calling the constructor; no provider is touched until injectMembers runs.
   */
  public static MembersInjector<PlayerNotesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    return new PlayerNotesFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(PlayerNotesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(PlayerNotesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Called on its own, it sets only this field and needs no provider.
   */
  public static void injectLoggedUser(PlayerNotesFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
