/*
 * Gives a LeaderboardFilterDialogFragment its ViewModelFactory. The provider passed to create or
 * to the constructor is kept in a final field. Each injectMembers call pulls a factory from it and
 * writes the factory into the fragment's viewModelFactory through the static
 * injectViewModelFactory.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardFilterDialogFragment_MembersInjector implements MembersInjector<LeaderboardFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LeaderboardFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaderboardFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LeaderboardFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaderboardFilterDialogFragment instance) {
    // Because get is called here rather than in the constructor, the factory is resolved only when
    // a fragment is actually injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LeaderboardFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
