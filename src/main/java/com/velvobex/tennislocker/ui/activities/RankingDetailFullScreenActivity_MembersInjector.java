/*
 * Gives the ranking detail fullscreen activity its ViewModelFactory. The constructor and create
 * only store the provider. injectMembers calls get on the provider once per injection and assigns
 * the result to the activity's field through the static setter.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingDetailFullScreenActivity_MembersInjector
    implements MembersInjector<RankingDetailFullScreenActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RankingDetailFullScreenActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<RankingDetailFullScreenActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RankingDetailFullScreenActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RankingDetailFullScreenActivity instance) {
    // The provider is read on each call, so repeated injection can assign a different factory
    // instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible from this package.
   */
  public static void injectViewModelFactory(RankingDetailFullScreenActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
