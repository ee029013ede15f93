/*
 * Injects an AddSessionFragment in three layers. The Android injector is set through the
 * DaggerFragment setter, the ViewModelFactory and logged-in user through the BaseFragment setters,
 * and the fragment's own loggedUser field last. One LoggedUser provider feeds both the base-class
 * logged-in user and the subclass loggedUser field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AddSessionFragment_MembersInjector
    implements MembersInjector<AddSessionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Serves two fields with separate get calls on each injection. The two fields hold the same
   * object only if the provider returns the same instance each time.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public AddSessionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  public static MembersInjector<AddSessionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new AddSessionFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(AddSessionFragment instance) {
    // Superclass fields are set first and the subclass field last, following the class hierarchy
    // from the base down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  public static void injectLoggedUser(AddSessionFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
