/*
 * Sets a single field, the view-model factory, on a ShareWeblinkFragment. injectMembers pulls one
 * factory from the provider and writes it through the static injectViewModelFactory, which other
 * code can also call to set the field without a provider.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareWeblinkFragment_MembersInjector implements MembersInjector<ShareWeblinkFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShareWeblinkFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShareWeblinkFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShareWeblinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShareWeblinkFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check.
   */
  public static void injectViewModelFactory(ShareWeblinkFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
