/*
 * Injects a VideoAnalysisDetailFragment with the three dependencies shared by BaseFragment
 * subclasses, plus its own loggedUser, player and videoEditorFeature fields. The LoggedUser
 * provider is used for both the inherited logged-in user field and the fragment's own loggedUser,
 * with a separate get call for each. Base-class fields are set before the fragment's own fields.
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

public final class VideoAnalysisDetailFragment_MembersInjector
    implements MembersInjector<VideoAnalysisDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One provider stands behind two fields: BaseFragment's logged-in user and this fragment's
   * loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  private final Provider<LiveData<Player>> playerProvider;

  private final Provider<VideoEditorFeature> videoEditorFeatureProvider;

  public VideoAnalysisDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> playerProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.playerProvider = playerProvider;
    this.videoEditorFeatureProvider = videoEditorFeatureProvider;
  }

  public static MembersInjector<VideoAnalysisDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> playerProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    return new VideoAnalysisDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, playerProvider, videoEditorFeatureProvider);
  }

  @Override
  public void injectMembers(VideoAnalysisDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This call and the next each call get on the same provider, so both fields refer to one
    // LoggedUser only when the provider returns a shared instance.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
    // The player is injected as LiveData, so the fragment holds an observable source rather than a
    // Player captured at injection time.
    injectPlayer(instance, playerProvider.get());
    injectVideoEditorFeature(instance, videoEditorFeatureProvider.get());
  }

  /**
   * The static setter writes a single field without checks, which lets other code replace this one
   * dependency on its own.
   */
  public static void injectLoggedUser(VideoAnalysisDetailFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectPlayer(VideoAnalysisDetailFragment instance,
      LiveData<Player> player) {
    instance.player = player;
  }

  public static void injectVideoEditorFeature(VideoAnalysisDetailFragment instance,
      VideoEditorFeature videoEditorFeature) {
    instance.videoEditorFeature = videoEditorFeature;
  }
}
