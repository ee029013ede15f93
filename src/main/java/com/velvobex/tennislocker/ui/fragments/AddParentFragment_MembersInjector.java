/*
 * Sets the viewModelFactory field on an AddParentFragment from one provider. Each injectMembers
 * call fetches a new value with get() on that provider.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddParentFragment_MembersInjector implements MembersInjector<AddParentFragment> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddParentFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddParentFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddParentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddParentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory on AddParentFragment must be visible in this package.
   */
  public static void injectViewModelFactory(
      AddParentFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
