/*
 * Injects a RetroAttendanceFragment from three stored providers. The android injector and view
 * model factory pass through the base setters. The LoggedUser provider is then used twice, first
 * for the value set by BaseFragment_MembersInjector.injectLoggedInUser and then for this class's
 * loggedUser field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RetroAttendanceFragment_MembersInjector implements MembersInjector<RetroAttendanceFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Shared by both LoggedUser assignments in injectMembers.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public RetroAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  public static MembersInjector<RetroAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new RetroAttendanceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(RetroAttendanceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each of these two lines calls get() on its own, so an unscoped provider can hand the two
    // fields distinct LoggedUser instances.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Public static, so it can also set this field alone; it does not touch the base logged-in user.
   */
  public static void injectLoggedUser(RetroAttendanceFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
