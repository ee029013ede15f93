/*
 * Injects only a view-model factory into a ParentProfileFragment. The fragment gets no Android
 * injector and no logged-in user from this class. The single provider is stored at construction
 * and read on each injectMembers call.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentProfileFragment_MembersInjector implements MembersInjector<ParentProfileFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ParentProfileFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ParentProfileFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ParentProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ParentProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's viewModelFactory field directly rather than through the BaseFragment
   * injector, so the field must be declared where this package can reach it.
   */
  public static void injectViewModelFactory(ParentProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
