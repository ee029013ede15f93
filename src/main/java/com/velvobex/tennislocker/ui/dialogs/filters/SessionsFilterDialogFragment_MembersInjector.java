/*
 * Fills the viewModelFactory field of SessionsFilterDialogFragment through Dagger's
 * MembersInjector contract: injectMembers takes one value from the provider and passes it to the
 * static setter.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionsFilterDialogFragment_MembersInjector
    implements MembersInjector<SessionsFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SessionsFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SessionsFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SessionsFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SessionsFilterDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SessionsFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain field write with no null check, so whatever the caller passes, null
    // included, is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
