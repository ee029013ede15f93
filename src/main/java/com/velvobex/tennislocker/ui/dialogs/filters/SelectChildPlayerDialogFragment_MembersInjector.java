/*
 * Supplies SelectChildPlayerDialogFragment with its ViewModelFactory and LoggedUser through
 * Dagger's MembersInjector contract. injectMembers pulls one value from each provider and hands it
 * to the matching static setter, which writes straight into the fragment's field; those setters
 * can also be called on their own with ready values.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectChildPlayerDialogFragment_MembersInjector implements MembersInjector<SelectChildPlayerDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public SelectChildPlayerDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<SelectChildPlayerDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new SelectChildPlayerDialogFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(SelectChildPlayerDialogFragment instance) {
    // The factory is set before the logged user, and each call asks the providers afresh, so which
    // instance comes back depends on how they are bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(SelectChildPlayerDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(SelectChildPlayerDialogFragment instance,
      LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
