/*
 * Supplies an AnalyticPlayerEvalsFilterDialogFragment with a ViewModelFactory taken from a
 * provider, writing it straight into the fragment's field. create is a static shortcut for the
 * constructor. injectMembers is the entry point for callers holding only the fragment, and
 * injectViewModelFactory is the entry point for callers that already have a factory.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticPlayerEvalsFilterDialogFragment_MembersInjector implements MembersInjector<AnalyticPlayerEvalsFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AnalyticPlayerEvalsFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticPlayerEvalsFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AnalyticPlayerEvalsFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticPlayerEvalsFilterDialogFragment instance) {
    // A new get is made for each injection, so whether fragments share one factory depends on the
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticPlayerEvalsFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
