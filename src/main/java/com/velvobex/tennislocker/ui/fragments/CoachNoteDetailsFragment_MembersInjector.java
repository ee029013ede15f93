/*
 * Sets the view model factory and the logged user of a coach-note details fragment from two
 * providers, calling each provider's get once per injectMembers call. Unlike the base-fragment
 * injectors in this package, it writes both fields on the fragment directly and injects no
 * framework dispatcher.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachNoteDetailsFragment_MembersInjector implements MembersInjector<CoachNoteDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public CoachNoteDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<CoachNoteDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new CoachNoteDetailsFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(CoachNoteDetailsFragment instance) {
    // Each call fetches new values from the providers, so injecting the same fragment twice
    // replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(CoachNoteDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static, so the field can be set without a provider; a null user is stored as it is.
   */
  public static void injectLoggedUser(CoachNoteDetailsFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
