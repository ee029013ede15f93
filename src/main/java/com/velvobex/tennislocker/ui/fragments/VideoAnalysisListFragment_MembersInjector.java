/*
 * Injects a VideoAnalysisListFragment with the three BaseFragment dependencies, then with a
 * LiveData of the coach and the video editor feature. injectMembers asks each of the five
 * providers exactly once, in field order, and passes every value to a setter. The two static
 * setters for the subclass fields write one field each, so these dependencies can also be set on
 * their own without an injector instance.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.Coach;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.ui.features.VideoEditorFeature;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoAnalysisListFragment_MembersInjector
    implements MembersInjector<VideoAnalysisListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  /**
   * Gives a LiveData holder of the coach rather than a Coach object, so the fragment can observe
   * the value after injection.
   */
  private final Provider<LiveData<Coach>> coachProvider;

  private final Provider<VideoEditorFeature> videoEditorFeatureProvider;

  public VideoAnalysisListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider, Provider<LiveData<Coach>> coachProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.coachProvider = coachProvider;
    this.videoEditorFeatureProvider = videoEditorFeatureProvider;
  }

  public static MembersInjector<VideoAnalysisListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider, Provider<LiveData<Coach>> coachProvider,
      Provider<VideoEditorFeature> videoEditorFeatureProvider) {
    return new VideoAnalysisListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, coachProvider, videoEditorFeatureProvider);
  }

  @Override
  public void injectMembers(VideoAnalysisListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Unlike the detail fragments, this fragment has no loggedUser field of its own, so the
    // LoggedUser provider is asked only once.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The subclass fields are set after the base-class fields, so both groups are in place once
    // injectMembers returns.
    injectCoach(instance, coachProvider.get());
    injectVideoEditorFeature(instance, videoEditorFeatureProvider.get());
  }

  /**
   * Both static setters assign their fields directly, with no null checks.
   */
  public static void injectCoach(VideoAnalysisListFragment instance,
      LiveData<Coach> coach) {
    instance.coach = coach;
  }

  public static void injectVideoEditorFeature(VideoAnalysisListFragment instance,
      VideoEditorFeature videoEditorFeature) {
    instance.videoEditorFeature = videoEditorFeature;
  }
}
