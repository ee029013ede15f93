/*
 * Injects a SplashFragment with values from five providers. The first three steps set the
 * inherited Android injector, view-model factory and logged-in user through the DaggerFragment and
 * BaseFragment helpers. The remaining steps set the fragment's own loggedUser, currentPlayer and
 * videoAnalyticRepo fields through the public static setters below. Those setters assign directly,
 * so other code can set one field without building the whole injector.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  /**
   * Yields the current player wrapped in LiveData, so the fragment receives an observable holder
   * rather than a Player value and must observe it to read updates.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  public SplashFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    return new SplashFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider, currentPlayerProvider, videoAnalyticRepoProvider);
  }

  /**
   * Fields are written in a fixed order, inherited ones before the fragment's own, and each get()
   * is made during this call.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    // This is a second get() on the same provider. The base and subclass user fields share one
    // object only if that provider returns the same instance both times.
    injectLoggedUser(instance, loggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectVideoAnalyticRepo(instance, videoAnalyticRepoProvider.get());
  }

  public static void injectLoggedUser(SplashFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectCurrentPlayer(SplashFragment instance, LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectVideoAnalyticRepo(SplashFragment instance,
      VideoAnalyticRepo videoAnalyticRepo) {
    instance.videoAnalyticRepo = videoAnalyticRepo;
  }
}
