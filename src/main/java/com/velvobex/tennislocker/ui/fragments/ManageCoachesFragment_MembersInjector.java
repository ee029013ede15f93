/*
 * Injects a ManageCoachesFragment with a ViewModelFactory, taken from the stored provider each
 * time injectMembers is called.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageCoachesFragment_MembersInjector implements MembersInjector<ManageCoachesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ManageCoachesFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ManageCoachesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ManageCoachesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ManageCoachesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's viewModelFactory field from outside the class, so the field must not be
   * private; callers can also use this to set the factory without going through a provider.
   */
  public static void injectViewModelFactory(ManageCoachesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
