/*
 * Gives a VideoAnalysisPlayerStrokeFragment only the dependencies declared by its base classes:
 * Dagger's Android injector, the view model factory and the logged-in user. The providers are kept
 * from construction, and each injectMembers call draws one fresh value from each. The values go to
 * the static setters of the Dagger support fragment injector and the BaseFragment injector, in
 * that order.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoAnalysisPlayerStrokeFragment_MembersInjector
    implements MembersInjector<VideoAnalysisPlayerStrokeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public VideoAnalysisPlayerStrokeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory with the same result as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<VideoAnalysisPlayerStrokeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new VideoAnalysisPlayerStrokeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(VideoAnalysisPlayerStrokeFragment instance) {
    // Each get runs per injection, so whether a value is reused across fragments is decided by the
    // provider's scope, not here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
