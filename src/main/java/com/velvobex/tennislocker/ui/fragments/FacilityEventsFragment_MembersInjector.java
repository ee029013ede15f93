/*
 * Gives a FacilityEventsFragment its viewModelFactory field from a single provider; unlike its
 * neighbouring injectors it sets no Android injector or logged-in user.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacilityEventsFragment_MembersInjector
    implements MembersInjector<FacilityEventsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FacilityEventsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FacilityEventsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FacilityEventsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FacilityEventsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set with any given factory without a provider; it
   * writes the fragment field directly.
   */
  public static void injectViewModelFactory(FacilityEventsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
