/*
 * Injects the single view-model factory that PlayerCalendarEventDetailsFragment needs, writing it
 * straight into the fragment's own field. Unlike the other injectors here, it neither reads an
 * Android injector or logged-in user nor calls a base-type setter.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerCalendarEventDetailsFragment_MembersInjector implements
    MembersInjector<PlayerCalendarEventDetailsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlayerCalendarEventDetailsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlayerCalendarEventDetailsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlayerCalendarEventDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlayerCalendarEventDetailsFragment instance) {
    // The provider is queried on every injection, so repeated calls may yield different factory
    // instances if it is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and public, so the field can also be set with a chosen factory without going through a
   * provider.
   */
  public static void injectViewModelFactory(PlayerCalendarEventDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
