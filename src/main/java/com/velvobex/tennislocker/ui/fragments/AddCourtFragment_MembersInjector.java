/*
 * Sets the viewModelFactory field on an AddCourtFragment from a single provider. Unlike the coach
 * injector, it writes no Android injector or logged-in user.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCourtFragment_MembersInjector implements MembersInjector<AddCourtFragment> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddCourtFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddCourtFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // The provider is only stored here; its get() runs later, once for each fragment passed to
    // injectMembers.
    return new AddCourtFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddCourtFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on AddCourtFragment must be visible within this
   * package.
   */
  public static void injectViewModelFactory(
      AddCourtFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
