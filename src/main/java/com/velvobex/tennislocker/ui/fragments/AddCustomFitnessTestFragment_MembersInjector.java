/*
 * Fills the dependencies of an AddCustomFitnessTestFragment from three stored providers.
 * injectMembers writes the Android injector, then the base-class view-model factory and logged-in
 * user, and then the fragment's own loggedUser field. One LoggedUser provider feeds both user
 * fields, but it is asked twice, so the two fields share an object only if the provider returns
 * the same instance each time.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddCustomFitnessTestFragment_MembersInjector implements MembersInjector<AddCustomFitnessTestFragment> {

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Serves both the base-class logged-in user field and the fragment's own loggedUser field.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public AddCustomFitnessTestFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  /**
   * Equivalent to calling the constructor; no provider is queried until injectMembers.
   */
  public static MembersInjector<AddCustomFitnessTestFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new AddCustomFitnessTestFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(AddCustomFitnessTestFragment instance) {
    // Order of assignment: dagger's fragment injector first, then the base fragment's fields, then
    // the subclass field last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // A second get() on the same provider, separate from the call on the previous line.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Direct field write, so loggedUser must not be private in AddCustomFitnessTestFragment.
   */
  public static void injectLoggedUser(AddCustomFitnessTestFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
