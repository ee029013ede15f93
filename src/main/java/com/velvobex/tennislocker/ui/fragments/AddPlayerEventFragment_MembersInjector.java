/*
 * Supplies an AddPlayerEventFragment with its ViewModelFactory. injectMembers draws one factory
 * from the provider and hands it to the static setter, which writes the fragment's field directly.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPlayerEventFragment_MembersInjector
    implements MembersInjector<AddPlayerEventFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddPlayerEventFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddPlayerEventFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddPlayerEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddPlayerEventFragment instance) {
    // get runs on every injection, so whether fragments share a factory depends on the provider's
    // scoping, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddPlayerEventFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
