/*
 * Injects only the view model factory of a GoalsListFragment, by direct assignment to a field
 * declared on that class. No Android injector or logged user is set, unlike the fragments beside
 * it.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoalsListFragment_MembersInjector implements MembersInjector<GoalsListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GoalsListFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GoalsListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GoalsListFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Reads the provider on every call, so each injected instance gets whatever get() returns at
   * that moment.
   */
  @Override
  public void injectMembers(GoalsListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Also callable on its own to set just this field; the field must be visible from this package.
   */
  public static void injectViewModelFactory(GoalsListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
