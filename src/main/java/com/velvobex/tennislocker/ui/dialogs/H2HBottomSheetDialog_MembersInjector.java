/*
 * Sets H2HBottomSheetDialog's viewModelFactory from a Provider when injectMembers is called on a
 * dialog instance.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H2HBottomSheetDialog_MembersInjector implements MembersInjector<H2HBottomSheetDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public H2HBottomSheetDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<H2HBottomSheetDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new H2HBottomSheetDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(H2HBottomSheetDialog instance) {
    // Each injection makes a fresh provider.get() call, and whether it returns a shared factory
    // depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * This is a plain field assignment, so the field must be accessible from this package, and the
   * value is not null-checked.
   */
  public static void injectViewModelFactory(H2HBottomSheetDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
