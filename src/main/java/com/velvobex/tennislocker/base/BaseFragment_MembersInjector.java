/*
 * Fills BaseFragment's three injected members in a fixed order: the Android injector through
 * DaggerFragment's inject method, then the ViewModelFactory, then the LoggedUser. Unlike the
 * generic base injectors, this class has no type parameters and needs no warning suppression. Its
 * static methods let injectors of BaseFragment subclasses set the two fields declared here.
 */
package com.velvobex.tennislocker.base;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new BaseFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The user object is taken from its provider when the fragment is injected, and the fragment
    // keeps that object until it is injected again.
    injectLoggedInUser(instance, loggedInUserProvider.get());
  }

  public static void injectViewModelFactory(
      BaseFragment instance, ViewModelFactory viewModelFactory) {
    // Writes the backing field. BaseFragment renames only the getter with JvmName, so the field
    // keeps its Kotlin name viewModelFactory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedInUser(BaseFragment instance, LoggedUser loggedInUser) {
    instance.loggedInUser = loggedInUser;
  }
}
