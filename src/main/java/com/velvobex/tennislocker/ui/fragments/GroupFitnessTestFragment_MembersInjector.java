/*
 * Injects a GroupFitnessTestFragment with three dependencies: the Android injector, the
 * ViewModelFactory and the LoggedUser. The providers are stored once, through the constructor or
 * the static create factory. On every call, injectMembers asks each provider for a value and
 * passes it to the DaggerFragment or BaseFragment injector helper, which sets the inherited field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GroupFitnessTestFragment_MembersInjector implements MembersInjector<GroupFitnessTestFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public GroupFitnessTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers without calling them, so
   * no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<GroupFitnessTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new GroupFitnessTestFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(GroupFitnessTestFragment instance) {
    // get() is called here on each injection, so fragments injected by the same injector receive
    // whatever each provider yields at that moment, shared or new depending on the binding's
    // scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
