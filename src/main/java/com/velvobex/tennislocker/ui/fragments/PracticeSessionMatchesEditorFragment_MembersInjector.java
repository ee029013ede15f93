/*
 * Injects a practice session matches editor fragment using only inherited setters. injectMembers
 * fetches an Android injector, a view model factory and the logged-in user from providers and
 * hands them to the DaggerFragment and BaseFragment setters, in that order. The fragment declares
 * no injected fields of its own here.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PracticeSessionMatchesEditorFragment_MembersInjector implements MembersInjector<PracticeSessionMatchesEditorFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  /**
   * The providers are stored as given; a null provider would surface only when injectMembers calls
   * get() on it.
   */
  public PracticeSessionMatchesEditorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<PracticeSessionMatchesEditorFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    // create just forwards to the constructor, so injectors built either way behave the same.
    return new PracticeSessionMatchesEditorFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PracticeSessionMatchesEditorFragment instance) {
    // Each call to injectMembers asks every provider again, so re-injecting one fragment may
    // replace its fields with new objects if the bindings are unscoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
