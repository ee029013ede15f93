/*
 * Injects ProfileSettingsFragment entirely through its own static setters: view-model factory,
 * logged user, current player LiveData, preference helper and video analytics repository. Unlike
 * the other fragment injectors here, it calls no DaggerFragment or base fragment injector, so no
 * Android injector is set by this code. injectMembers calls each provider's get once, in a fixed
 * order. The constructor and create only store the providers.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  /**
   * These five providers are stored as given and are not queried until injectMembers runs.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
  }

  /**
   * Static factory equivalent to the constructor; argument order must match the constructor's
   * parameters.
   */
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    return new ProfileSettingsFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider, currentPlayerProvider, prefHelperProvider, videoAnalyticRepoProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    // Each get is called at injection time; if one provider throws, the fields after it keep their
    // previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectVideoAnalyticRepo(instance, videoAnalyticRepoProvider.get());
  }

  /**
   * Each static setter writes one field directly, so one dependency can be assigned without the
   * other four providers.
   */
  public static void injectViewModelFactory(ProfileSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(ProfileSettingsFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  /**
   * Stores the LiveData holder itself, so the fragment observes later player changes rather than a
   * single snapshot.
   */
  public static void injectCurrentPlayer(ProfileSettingsFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectPrefHelper(ProfileSettingsFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectVideoAnalyticRepo(ProfileSettingsFragment instance,
      VideoAnalyticRepo videoAnalyticRepo) {
    instance.videoAnalyticRepo = videoAnalyticRepo;
  }
}
