/*
 * Supplies an AddOrUpdateCoachNoteActivity with its viewModelFactory and loggedUser for Dagger.
 * create keeps the two providers, and injectMembers reads each provider once per call and writes
 * the results into the activity's fields. Before that call the activity has neither value from
 * here.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrUpdateCoachNoteActivity_MembersInjector implements MembersInjector<AddOrUpdateCoachNoteActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public AddOrUpdateCoachNoteActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<AddOrUpdateCoachNoteActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new AddOrUpdateCoachNoteActivity_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(AddOrUpdateCoachNoteActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  /**
   * These static methods assign a single field from a value handed in directly, with no provider.
   * injectMembers calls them in order, the factory first and then the user.
   */
  public static void injectViewModelFactory(AddOrUpdateCoachNoteActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(AddOrUpdateCoachNoteActivity instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
