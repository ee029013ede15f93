/*
 * Sets the ViewModelFactory on an AnalyticPresentationFragment. injectMembers pulls one factory
 * from the provider per call and passes it to the static setter, which assigns the field directly.
 * create returns the same result as calling the constructor.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticPresentationFragment_MembersInjector
    implements MembersInjector<AnalyticPresentationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AnalyticPresentationFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticPresentationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AnalyticPresentationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticPresentationFragment instance) {
    // Only this one field is injected here; no Android injector or base-class setter is called.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticPresentationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
