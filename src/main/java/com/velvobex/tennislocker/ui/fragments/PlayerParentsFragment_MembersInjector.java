/*
 * Gives a PlayerParentsFragment its view model factory, the only field this injector sets.
 * injectMembers reads the provider once per call and hands the value to the static setter, which
 * can also be used on its own.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerParentsFragment_MembersInjector implements MembersInjector<PlayerParentsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerParentsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerParentsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerParentsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerParentsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlayerParentsFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write; passing null leaves the fragment without a factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
