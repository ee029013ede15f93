/*
 * Injects a FitnessPlayerFragment with the Android injector and the base fragment's view-model
 * factory and logged-in user, and also fills a logged-user field that the fragment declares
 * itself. All values come from providers stored at construction, and injectMembers writes the four
 * fields in one pass.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FitnessPlayerFragment_MembersInjector implements MembersInjector<FitnessPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<LoggedUser> loggedUserProvider;

  public FitnessPlayerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<FitnessPlayerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedUserProvider) {
    return new FitnessPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(FitnessPlayerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    // The provider is called a second time here instead of reusing the earlier value, so the base
    // field and this field hold the same object only if the provider returns the same one on every
    // call.
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  /**
   * Public and static, so this field can be set with a chosen LoggedUser without building an
   * injector.
   */
  public static void injectLoggedUser(FitnessPlayerFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
