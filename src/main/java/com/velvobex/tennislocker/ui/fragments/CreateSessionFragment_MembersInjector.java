/*
 * Fills the injected members of a CreateSessionFragment from three providers supplied at
 * construction. Each injectMembers call takes a value from each provider and passes it to the
 * DaggerFragment and BaseFragment static setters, in this order: android injector, view model
 * factory, logged-in user. No provider may be null when injection runs.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateSessionFragment_MembersInjector implements MembersInjector<CreateSessionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public CreateSessionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory with the constructor's arguments; it returns a new injector on each call.
   */
  public static MembersInjector<CreateSessionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new CreateSessionFragment_MembersInjector(androidInjectorProvider, 
viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(CreateSessionFragment instance) {
    // Values are drawn from the providers at this moment, so whether the fragment shares an
    // instance with others depends on how each provider is scoped.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
