/*
 * Injects the dependencies of a change-password fragment from four providers: the framework
 * dispatcher, a view model factory, a LoggedUser provider and a preferences helper. The LoggedUser
 * provider is used for both the base class's field and the fragment's own. injectMembers runs the
 * superclass injectors first and the fragment's own setters after, calling get once per target
 * field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One provider feeds two fields, the base fragment's logged-in user and this fragment's
   * loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new ChangePasswordFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // A separate get call, so this field and the base class's field share one object only if the
    // binding returns the same instance each time.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
    // Assigned last, after all base class fields are set.
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  public static void injectLoggedUser(ChangePasswordFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  /**
   * A direct field write; a null helper is stored without a check.
   */
  public static void injectPrefHelper(ChangePasswordFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
