/*
 * Fills a TermsAndConditionsFragment's injected fields from four providers. injectMembers first
 * sets the inherited fields through the DaggerFragment and base-fragment injectors, then this
 * class's own loggedUser and prefHelper fields through the static helpers below. The same
 * LoggedUser provider feeds both the base-class user field and the fragment's own loggedUser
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

public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  /**
   * Each provider is queried on every injectMembers call rather than once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new TermsAndConditionsFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider, prefHelperProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    // The user provider is asked a second time here, for this class's own field; whether both
    // fields end up holding the same object depends on that provider.
    injectLoggedUser(instance, loggedUserProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
  }

  /**
   * Writes the field directly, so loggedUser must be visible to this package.
   */
  public static void injectLoggedUser(TermsAndConditionsFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  /**
   * Same direct field write as injectLoggedUser, for the preference helper.
   */
  public static void injectPrefHelper(TermsAndConditionsFragment instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }
}
