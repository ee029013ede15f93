/*
 * Assigns the viewModelFactory field of an AnalyticPlayerPracticeMatchesFilterDialog from a
 * provider held by this injector. Callers either build the injector with create and call
 * injectMembers with a dialog, or skip the provider and call the static injectViewModelFactory
 * with a factory they already have.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticPlayerPracticeMatchesFilterDialog_MembersInjector implements MembersInjector<AnalyticPlayerPracticeMatchesFilterDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AnalyticPlayerPracticeMatchesFilterDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticPlayerPracticeMatchesFilterDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AnalyticPlayerPracticeMatchesFilterDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticPlayerPracticeMatchesFilterDialog instance) {
    // The provider is read once per injectMembers call, and the result is written through the same
    // static setter that external callers use.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticPlayerPracticeMatchesFilterDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
