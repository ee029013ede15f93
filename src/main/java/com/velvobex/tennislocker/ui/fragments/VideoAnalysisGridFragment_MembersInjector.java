/*
 * Injects a VideoAnalysisGridFragment with Dagger's Android injector, the view model factory and
 * the logged-in user. The logged-in user is then written a second time into the fragment's own
 * loggedUser field. There are three providers but four setter calls in injectMembers, because the
 * LoggedUser provider serves both the BaseFragment field and the subclass field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoAnalysisGridFragment_MembersInjector
    implements MembersInjector<VideoAnalysisGridFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read twice on each injection, once for BaseFragment's field and once for this fragment's
   * loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public VideoAnalysisGridFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  public static MembersInjector<VideoAnalysisGridFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new VideoAnalysisGridFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(VideoAnalysisGridFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The base-class fields are filled first and the subclass field after, so both loggedUser
    // fields are set before injectMembers returns.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * The static setter assigns the field directly, without a null check.
   */
  public static void injectLoggedUser(VideoAnalysisGridFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
