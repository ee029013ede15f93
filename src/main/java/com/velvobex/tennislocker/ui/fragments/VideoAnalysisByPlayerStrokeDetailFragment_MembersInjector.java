/*
 * Injects a VideoAnalysisByPlayerStrokeDetailFragment in two stages: first the fields it inherits
 * from the Dagger support fragment and BaseFragment, then three of its own. Its own fields are
 * loggedUser, a LiveData holding the current player, and the video editor feature. A single
 * LoggedUser provider feeds two fields, the base class's logged-in user and the fragment's own
 * loggedUser, and injectMembers asks that provider once for each. The public static setters write
 * one field each, so other code can set a single dependency without running the whole injection.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector
    implements MembersInjector<VideoAnalysisByPlayerStrokeDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Serves two fields, BaseFragment's logged-in user and this fragment's own loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  private final Provider<VideoEditorFeature> videoEditorFeatureProvider;

  public VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
    this.videoEditorFeatureProvider = videoEditorFeatureProvider;
  }

  public static MembersInjector<VideoAnalysisByPlayerStrokeDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    return new VideoAnalysisByPlayerStrokeDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider, videoEditorFeatureProvider);
  }

  @Override
  public void injectMembers(
      VideoAnalysisByPlayerStrokeDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get is called twice on the same provider, so the two fields hold the same object only if
    // that provider returns one instance each time, for example when it is scoped.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
    // The fragment receives a LiveData holder rather than a fixed Player, so it can observe the
    // player value as it changes after injection.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectVideoEditorFeature(instance, videoEditorFeatureProvider.get());
  }

  /**
   * Each static setter assigns its field directly with no null check. This works because the
   * fragment's fields are visible within this package.
   */
  public static void injectLoggedUser(
      VideoAnalysisByPlayerStrokeDetailFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectCurrentPlayer(
      VideoAnalysisByPlayerStrokeDetailFragment instance, LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectVideoEditorFeature(
      VideoAnalysisByPlayerStrokeDetailFragment instance,
      VideoEditorFeature videoEditorFeature) {
    instance.videoEditorFeature = videoEditorFeature;
  }
}
