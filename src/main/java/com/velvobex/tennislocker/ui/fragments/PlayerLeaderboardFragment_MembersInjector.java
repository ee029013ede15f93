/*
 * Fills the injectable fields of a PlayerLeaderboardFragment from three providers held since
 * construction. The fields belong to parent classes, so injectMembers passes each value to the
 * parents' injector helpers rather than assigning it itself. It sets the Android injector first,
 * then the view model factory, then the logged-in user. Each injectMembers call asks every
 * provider for one value.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerLeaderboardFragment_MembersInjector implements MembersInjector<PlayerLeaderboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public PlayerLeaderboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Does the same as the constructor: it only wraps the three providers, so no value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<PlayerLeaderboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new PlayerLeaderboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PlayerLeaderboardFragment instance) {
    // Each provider's get() runs here, not at construction, so the values come from the bindings
    // at injection time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
