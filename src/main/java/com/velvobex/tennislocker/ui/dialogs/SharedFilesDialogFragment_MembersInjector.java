/*
 * Injects a SharedFilesDialogFragment's viewModelFactory field. create or the constructor captures
 * a provider, and injectMembers later resolves it and delegates to injectViewModelFactory for the
 * actual field assignment.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedFilesDialogFragment_MembersInjector implements MembersInjector<SharedFilesDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SharedFilesDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SharedFilesDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SharedFilesDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SharedFilesDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so callers holding a factory already can set the field without going through a
   * provider; it does no null check on either argument.
   */
  public static void injectViewModelFactory(SharedFilesDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
