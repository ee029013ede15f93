/*
 * Supplies PlayerPhoneEditDialog with its viewModelFactory. The injector keeps a Provider, and
 * each injectMembers call gets a factory from it and assigns the dialog's field through the static
 * injectViewModelFactory.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPhoneEditDialog_MembersInjector implements MembersInjector<PlayerPhoneEditDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerPhoneEditDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerPhoneEditDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerPhoneEditDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerPhoneEditDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlayerPhoneEditDialog instance,
      ViewModelFactory viewModelFactory) {
    // Direct write with no check, so the field must stay visible to this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
