/*
 * Injects a goal creation fragment with just two members, the view-model factory and the logged
 * user, each set directly on the fragment. No Android injector or base-fragment injector is
 * called, so only these two fields are filled, factory first and then user.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGoalFragment_MembersInjector implements MembersInjector<CreateGoalFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public CreateGoalFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<CreateGoalFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new CreateGoalFragment_MembersInjector(viewModelFactoryProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(CreateGoalFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() runs when injection happens, not when this injector is created.
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectViewModelFactory(CreateGoalFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLoggedUser(CreateGoalFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
