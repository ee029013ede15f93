/*
 * Injects only the view model factory into a ReportsOutputFilterDialog, assigning the field itself
 * rather than through a base-class injector.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsOutputFilterDialog_MembersInjector implements MembersInjector<ReportsOutputFilterDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReportsOutputFilterDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportsOutputFilterDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReportsOutputFilterDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportsOutputFilterDialog instance) {
    // The factory is fetched from the provider each time a dialog is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static so the field can be set from elsewhere; whatever value is passed, null included,
   * replaces the current one.
   */
  public static void injectViewModelFactory(ReportsOutputFilterDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
