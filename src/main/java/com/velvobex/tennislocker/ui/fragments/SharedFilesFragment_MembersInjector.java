/*
 * Injects a SharedFilesFragment with the Android injector, the view-model factory and the
 * logged-in user, plus the user again into the fragment's own loggedUser field. The inherited
 * fields are set through the DaggerFragment and BaseFragment helpers. The extra field is set by
 * injectLoggedUser, which is public and static, so it can be called without a provider.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SharedFilesFragment_MembersInjector implements MembersInjector<SharedFilesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public SharedFilesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<SharedFilesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new SharedFilesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(SharedFilesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    // loggedUserProvider.get() is called again rather than reusing the earlier result. The two
    // user fields therefore refer to one object only if the provider hands back the same instance
    // each time.
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectLoggedUser(SharedFilesFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
