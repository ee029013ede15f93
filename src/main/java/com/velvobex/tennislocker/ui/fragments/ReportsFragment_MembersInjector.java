/*
 * Supplies a ReportsFragment with its view model factory, the only dependency this injector
 * handles.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReportsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<ReportsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReportsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    // get() is called per injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Also usable without a provider; it overwrites any factory already in the field.
   */
  public static void injectViewModelFactory(ReportsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
