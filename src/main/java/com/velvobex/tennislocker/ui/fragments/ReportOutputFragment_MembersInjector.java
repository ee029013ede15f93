/*
 * Writes a single dependency, the view model factory, straight into a ReportOutputFragment field,
 * with no base-class setters involved.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportOutputFragment_MembersInjector implements MembersInjector<ReportOutputFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ReportOutputFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ReportOutputFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ReportOutputFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ReportOutputFragment instance) {
    // The provider is queried on every injection, so an unscoped provider gives each fragment a
    // separate factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public static so the field can be set without a provider; the value is assigned as given, null
   * included.
   */
  public static void injectViewModelFactory(ReportOutputFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
