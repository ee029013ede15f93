/*
 * Injects PlayerUstaNumberEditDialog's viewModelFactory field from a stored Provider.
 * injectMembers requests one factory per call and passes it to the static injectViewModelFactory.
 * That static method can also be used alone to set the field without going through the provider.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerUstaNumberEditDialog_MembersInjector implements MembersInjector<PlayerUstaNumberEditDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerUstaNumberEditDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerUstaNumberEditDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerUstaNumberEditDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerUstaNumberEditDialog instance) {
    // Injecting the same dialog twice overwrites the field with a second provider result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlayerUstaNumberEditDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
