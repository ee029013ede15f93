/*
 * Fills the injectable fields of a VideoCommentsFragment after it has been constructed. The five
 * providers are stored at construction, and each injectMembers call asks them for values. It sets
 * the fields handled by the DaggerFragment and BaseFragment injectors first, then the fragment's
 * own loggedUser, player and coach fields. The static inject methods let other code set a single
 * field directly without going through the providers.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.Coach;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoCommentsFragment_MembersInjector implements MembersInjector<VideoCommentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  /**
   * The player is handed over as LiveData, so the fragment gets whatever LiveData instance the
   * provider returns at injection time rather than a fixed Player value.
   */
  private final Provider<LiveData<Player>> playerProvider;

  private final Provider<LiveData<Coach>> coachProvider;

  public VideoCommentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<LiveData<Player>> playerProvider,
      Provider<LiveData<Coach>> coachProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
    this.playerProvider = playerProvider;
    this.coachProvider = coachProvider;
  }

  public static MembersInjector<VideoCommentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<LiveData<Player>> playerProvider,
      Provider<LiveData<Coach>> coachProvider) {
    return new VideoCommentsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider, playerProvider, coachProvider);
  }

  @Override
  public void injectMembers(VideoCommentsFragment instance) {
    // Fields are written from the DaggerFragment layer through the BaseFragment layer to this
    // fragment's own fields. Each get() is a separate call, so a provider that is not scoped may
    // return a different object each time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // loggedUserProvider.get() runs twice here, once for the BaseFragment field and once for this
    // class's loggedUser field. The two fields hold the same object only if the provider returns
    // the same instance on each call.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectCoach(instance, coachProvider.get());
  }

  /**
   * Writes the field directly, so loggedUser must be visible from this package in
   * VideoCommentsFragment; the same holds for player and coach below.
   */
  public static void injectLoggedUser(VideoCommentsFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectPlayer(VideoCommentsFragment instance, LiveData<Player> player) {
    instance.player = player;
  }

  public static void injectCoach(VideoCommentsFragment instance, LiveData<Coach> coach) {
    instance.coach = coach;
  }
}
