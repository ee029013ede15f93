/*
 * Copies a ViewModelFactory from a provider into the viewModelFactory field of an
 * AnalyticGroupFilterDialog. The constructor and create only store the provider. injectMembers
 * fetches a factory and passes it to the static setter, which callers can also use with a factory
 * they already hold.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticGroupFilterDialog_MembersInjector implements MembersInjector<AnalyticGroupFilterDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AnalyticGroupFilterDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticGroupFilterDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AnalyticGroupFilterDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticGroupFilterDialog instance) {
    // The provider is queried on every call, so each dialog gets whatever factory the provider
    // returns at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticGroupFilterDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
