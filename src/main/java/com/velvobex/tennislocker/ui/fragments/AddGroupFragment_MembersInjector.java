/*
 * Sets the viewModelFactory field on an AddGroupFragment from one provider. A fresh get() is made
 * for each fragment passed to injectMembers.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupFragment_MembersInjector implements MembersInjector<AddGroupFragment> {

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddGroupFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddGroupFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddGroupFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AddGroupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on AddGroupFragment must be visible in this
   * package.
   */
  public static void injectViewModelFactory(
      AddGroupFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
