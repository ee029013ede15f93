/*
 * Dagger MembersInjector for DeactivateEntityFragmentDialog with a single dependency, its
 * viewModelFactory. create and the constructor are equivalent. injectMembers fetches a factory
 * from the provider and passes it to the static injectViewModelFactory, which assigns the field
 * directly and can also be called on its own with any factory.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeactivateEntityFragmentDialog_MembersInjector implements MembersInjector<DeactivateEntityFragmentDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DeactivateEntityFragmentDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DeactivateEntityFragmentDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DeactivateEntityFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeactivateEntityFragmentDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DeactivateEntityFragmentDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
