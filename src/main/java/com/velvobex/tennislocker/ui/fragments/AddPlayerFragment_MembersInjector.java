/*
 * Fills an AddPlayerFragment with a ViewModelFactory and a LoggedUser, each drawn from its own
 * provider when injectMembers runs. The setters are public static and assign the fields directly,
 * so callers can set either field without a full injection.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlayerFragment_MembersInjector implements MembersInjector<AddPlayerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public AddPlayerFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<AddPlayerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    return new AddPlayerFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(AddPlayerFragment instance) {
    // The factory is set before the logged user. Each provider's get runs once per injection, so
    // two injections may receive different instances unless the providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(
      AddPlayerFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(AddPlayerFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
