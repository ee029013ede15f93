/*
 * Gives a ReportTypesFragment its view model factory and logged user from two providers held since
 * construction. injectMembers calls the two public static setters in that order, and those setters
 * can also be used on their own to assign a field directly.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportTypesFragment_MembersInjector implements MembersInjector<ReportTypesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public ReportTypesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<ReportTypesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new ReportTypesFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(ReportTypesFragment instance) {
    // Both providers are read at injection time; their scoping decides whether this fragment
    // shares instances with others.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(ReportTypesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain assignment with no check, so a null LoggedUser is stored as is.
   */
  public static void injectLoggedUser(ReportTypesFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
