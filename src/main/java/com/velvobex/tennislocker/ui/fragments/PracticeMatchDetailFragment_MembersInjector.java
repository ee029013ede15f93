/*
 * Injects a practice match detail fragment. First come the supertype members, the Android
 * injector, the view model factory and the logged-in user; then the fragment's own current-player
 * LiveData. injectMembers reads each provider once per call, in that order. injectCurrentPlayer
 * also works on its own to assign a ready LiveData without providers.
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

public final class PracticeMatchDetailFragment_MembersInjector implements MembersInjector<PracticeMatchDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds only BaseFragment's loggedInUser. Unlike the world fragment, this one has no separate
   * loggedUser field to fill.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  /**
   * Provides the LiveData wrapper for the current player. The fragment observes it to get Player
   * values instead of receiving a Player at injection time.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  public PracticeMatchDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<PracticeMatchDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    // Keeps the four providers; none is queried until injectMembers.
    return new PracticeMatchDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(PracticeMatchDetailFragment instance) {
    // The DaggerFragment member comes first, then BaseFragment's two fields, matching the
    // supertype-first order of the other injectors.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The fragment's own field is set last, after every inherited member is in place.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * A direct field write: passing null leaves the fragment with no player source, and nothing here
   * checks for it.
   */
  public static void injectCurrentPlayer(PracticeMatchDetailFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
