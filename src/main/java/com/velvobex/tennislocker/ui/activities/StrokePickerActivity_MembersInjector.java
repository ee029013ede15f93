/*
 * Gives the stroke picker activity its ViewModelFactory. The provider is kept until injectMembers
 * runs, and each injection fetches a value from it and assigns it directly to the activity's
 * field.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrokePickerActivity_MembersInjector
    implements MembersInjector<StrokePickerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StrokePickerActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<StrokePickerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StrokePickerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StrokePickerActivity instance) {
    // The provider is read on each injection, and nothing is cached in the injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StrokePickerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
