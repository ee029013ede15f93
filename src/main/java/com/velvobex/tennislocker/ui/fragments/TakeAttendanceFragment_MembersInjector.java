/*
 * Fills a TakeAttendanceFragment's injected fields from three providers. The constructor or create
 * stores the providers, and each injectMembers call asks every provider for a value and passes it
 * to the base-class and DaggerFragment injectors. This class sets no fields of its own; all three
 * go into inherited fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TakeAttendanceFragment_MembersInjector implements MembersInjector<TakeAttendanceFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches fresh values from
   * them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public TakeAttendanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TakeAttendanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new TakeAttendanceFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  /**
   * Sets the Android injector, then the view model factory, then the logged-in user, each through
   * the static injector of the class that declares the field.
   */
  @Override
  public void injectMembers(TakeAttendanceFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
