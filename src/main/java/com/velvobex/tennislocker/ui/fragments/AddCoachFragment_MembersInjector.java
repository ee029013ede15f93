/*
 * Fills the dependency fields of an AddCoachFragment from three providers. A caller obtains an
 * instance through create and then calls injectMembers on each fragment. injectMembers sets the
 * Android injector first, then the two fields declared on the base fragment class, then the
 * fragment's own loggedUser field. The LoggedUser provider is read twice, so the base-class field
 * and loggedUser hold the same object only if that provider returns the same instance on each
 * call.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddCoachFragment_MembersInjector implements MembersInjector<AddCoachFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Feeds two fields: the base class's logged-in user and this fragment's own loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public AddCoachFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  /**
   * Static factory that does the same as the constructor; the providers are stored and not called
   * until injectMembers runs.
   */
  public static MembersInjector<AddCoachFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new AddCoachFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(AddCoachFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Each get() is a separate call, so this line and the next may receive different LoggedUser
    // objects if the provider creates a new one each time.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Assigns the field directly, so loggedUser on AddCoachFragment must be visible within this
   * package and cannot be private.
   */
  public static void injectLoggedUser(AddCoachFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
