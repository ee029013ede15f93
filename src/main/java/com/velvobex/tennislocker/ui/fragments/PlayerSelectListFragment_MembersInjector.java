/*
 * Fills the two injected fields of the player selection list fragment from providers.
 * injectMembers pulls one value from each provider at call time and assigns the view model factory
 * before the logged user. The static setters assign a ready value without any provider.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerSelectListFragment_MembersInjector implements MembersInjector<PlayerSelectListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public PlayerSelectListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<PlayerSelectListFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    // Only wraps the constructor; the providers are kept and queried later on each injectMembers
    // call, not here.
    return new PlayerSelectListFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(PlayerSelectListFragment instance) {
    // get() runs on every injection, so whether repeated injections share one factory or user
    // depends on how each binding is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(PlayerSelectListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(PlayerSelectListFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
