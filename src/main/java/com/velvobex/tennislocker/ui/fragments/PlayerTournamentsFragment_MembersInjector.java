/*
 * Injects a player tournaments fragment using only the superclass setters: an Android injector, a
 * view model factory and the logged-in user. The fragment has no injected fields of its own.
 * injectMembers fetches each value from its provider and applies them in a set order, the
 * dispatching injector first and then the two base-fragment fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerTournamentsFragment_MembersInjector implements MembersInjector<PlayerTournamentsFragment> {
  /**
   * Supplies the dispatching injector stored by DaggerFragment, which the fragment uses to inject
   * its own children.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public PlayerTournamentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<PlayerTournamentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    // Stores the three providers without calling them. Values are fetched only when injectMembers
    // runs.
    return new PlayerTournamentsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PlayerTournamentsFragment instance) {
    // Supertype members are set first, DaggerFragment's then BaseFragment's. Each setter assigns
    // one field, so a field added to this fragment needs its own setter call here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
