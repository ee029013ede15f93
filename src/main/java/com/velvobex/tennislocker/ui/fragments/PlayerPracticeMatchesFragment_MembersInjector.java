/*
 * Injects a PlayerPracticeMatchesFragment from four providers. The Android injector, view model
 * factory and logged-in user go through its parent classes' injector helpers, and an observable
 * current player is set on the fragment itself. injectMembers asks each provider once per call in
 * that order, so the fragment's own field is filled last, after the inherited ones.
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

public final class PlayerPracticeMatchesFragment_MembersInjector implements MembersInjector<PlayerPracticeMatchesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  /**
   * Supplies a LiveData, not a Player, so the fragment gets a holder to observe rather than a
   * fixed player value.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  public PlayerPracticeMatchesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<PlayerPracticeMatchesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new PlayerPracticeMatchesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(PlayerPracticeMatchesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The only field this class writes directly; the three before it live in parent classes.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * Static, so it can set the current player on its own without the other three providers.
   */
  public static void injectCurrentPlayer(PlayerPracticeMatchesFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
