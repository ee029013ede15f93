/*
 * Injects PracticeSessionsFragment, which receives the logged user twice: once into the field
 * inherited from the base fragment and once into its own loggedUser field. Both come from one
 * provider, but get is called separately for each, so the two fields hold the same object only if
 * that provider returns a shared instance. The Android injector and view-model factory are set
 * first through the superclasses' injectors.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PracticeSessionsFragment_MembersInjector implements MembersInjector<PracticeSessionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One provider serves both the inherited logged-in user and the fragment's own loggedUser field,
   * which is why its name joins both.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public PracticeSessionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PracticeSessionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new PracticeSessionsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(PracticeSessionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // Second get call on the same provider; an unscoped provider would hand back a different
    // LoggedUser here than the one set one line above.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Static setter for the fragment's own loggedUser field, usable without the rest of this
   * injector.
   */
  public static void injectLoggedUser(PracticeSessionsFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
