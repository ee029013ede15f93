/*
 * Gives the ranking player fullscreen activity its ViewModelFactory. The constructor and create
 * keep the provider unused until injectMembers runs. Each injection then calls get on the provider
 * once and stores the result through the static setter.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingPlayerFullScreenActivity_MembersInjector
    implements MembersInjector<RankingPlayerFullScreenActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RankingPlayerFullScreenActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<RankingPlayerFullScreenActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RankingPlayerFullScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RankingPlayerFullScreenActivity instance) {
    // The provider is read on each call, so repeated injection can assign a different factory
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write, so viewModelFactory must not be private in the activity.
   */
  public static void injectViewModelFactory(RankingPlayerFullScreenActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
