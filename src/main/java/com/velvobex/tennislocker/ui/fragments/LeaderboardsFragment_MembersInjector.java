/*
 * Injects a LeaderboardsFragment with its ViewModelFactory, reading the stored provider on each
 * injectMembers call and writing the field through the static injectViewModelFactory.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderboardsFragment_MembersInjector implements MembersInjector<LeaderboardsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LeaderboardsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeaderboardsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LeaderboardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeaderboardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field assignment from this class, so the fragment's viewModelFactory cannot be
   * private; it can also be called directly to set a factory.
   */
  public static void injectViewModelFactory(LeaderboardsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
