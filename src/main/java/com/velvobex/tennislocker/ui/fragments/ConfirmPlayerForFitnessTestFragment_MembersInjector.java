/*
 * Injects the three members that a fitness-test player confirmation fragment inherits: the Android
 * injector, the view-model factory and the logged-in user. It fills no fields of the fragment's
 * own. injectMembers calls only the two base-class injectors, each with a fresh get() from the
 * matching provider held since construction.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfirmPlayerForFitnessTestFragment_MembersInjector implements MembersInjector<ConfirmPlayerForFitnessTestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds only the base class's logged-in user field; nothing declared on the fragment itself
   * takes a LoggedUser here.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  public ConfirmPlayerForFitnessTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<ConfirmPlayerForFitnessTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new ConfirmPlayerForFitnessTestFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(ConfirmPlayerForFitnessTestFragment instance) {
    // The Android injector is set before the base fragment's fields, supertype first.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
