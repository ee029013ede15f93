/*
 * Injects a player world fragment. First come the supertype members, the Android injector, the
 * view model factory and the logged-in user; then its own current-player LiveData and logged-user
 * fields. One LoggedUser provider feeds both the base-fragment field and the fragment's own
 * loggedUser. The two static setters assign the fragment's own fields directly.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerWorldFragment_MembersInjector implements MembersInjector<PlayerWorldFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The name joins both injection points: this provider serves BaseFragment's loggedInUser and
   * this fragment's loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  /**
   * Yields the observable holder of the current player, not a Player; the fragment reads the value
   * by observing it.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  public PlayerWorldFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<PlayerWorldFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new PlayerWorldFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(PlayerWorldFragment instance) {
    // Superclass members go in before the fragment's own, so BaseFragment's fields are already set
    // when loggedUser and currentPlayer are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This get() and the one for loggedUser below are separate calls. Whether both fields hold the
    // same object depends on the scope of the LoggedUser binding.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Assigns the field directly with no provider, so a caller that already has the LiveData can set
   * it without building the injector.
   */
  public static void injectCurrentPlayer(PlayerWorldFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  /**
   * Sets only the fragment's own field, not BaseFragment's loggedInUser.
   */
  public static void injectLoggedUser(PlayerWorldFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
