/*
 * Injects a ViewModelFactory into PlayerDeactivateDialog's viewModelFactory field. The provider
 * passed at construction is held and queried each time injectMembers runs. The result goes through
 * the static injectViewModelFactory, which does the actual field write.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerDeactivateDialog_MembersInjector implements MembersInjector<PlayerDeactivateDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerDeactivateDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerDeactivateDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerDeactivateDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerDeactivateDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called without an injector instance to set the field to a chosen factory, and a null is
   * stored as is.
   */
  public static void injectViewModelFactory(PlayerDeactivateDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
