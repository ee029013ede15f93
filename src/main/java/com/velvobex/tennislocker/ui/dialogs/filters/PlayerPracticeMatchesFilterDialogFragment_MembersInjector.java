/*
 * Sets the viewModelFactory field of a PlayerPracticeMatchesFilterDialogFragment from a stored
 * provider. create is equivalent to calling the constructor. injectMembers gets a factory and
 * delegates to injectViewModelFactory, which is public and static so callers can inject a specific
 * factory without building an injector.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerPracticeMatchesFilterDialogFragment_MembersInjector implements MembersInjector<PlayerPracticeMatchesFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerPracticeMatchesFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerPracticeMatchesFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerPracticeMatchesFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerPracticeMatchesFilterDialogFragment instance) {
    // One provider get per call: injecting the same fragment twice fetches a factory twice and
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PlayerPracticeMatchesFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
