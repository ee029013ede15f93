/*
 * Injects an EvalTopDetailFragment with the Android injector plus the base fragment's view-model
 * factory and logged-in user, each taken from a provider stored at construction. A caller gets the
 * injector through create and then calls injectMembers once per fragment instance.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EvalTopDetailFragment_MembersInjector implements MembersInjector<EvalTopDetailFragment> {
  /**
   * Held as providers, not values, so nothing is resolved until injectMembers runs, and every call
   * resolves them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<LoggedUser> loggedInUserProvider;

  public EvalTopDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Does the same as the public constructor and adds no checks or caching.
   */
  public static MembersInjector<EvalTopDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    return new EvalTopDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(EvalTopDetailFragment instance) {
    // Delegates to the base classes' static setters, so any change to the base fragment's injected
    // fields shows up here without edits to this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
