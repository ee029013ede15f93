/*
 * Fills the dependency fields of a NotificationListFragment from three providers. The constructor,
 * or create, stores the providers once, and each injectMembers call asks every provider for a
 * value. The values go to the shared setters of the DaggerFragment and BaseFragment injectors, so
 * the fragment receives its Android injector, view-model factory and logged-in user. The class
 * keeps no other state, and injectMembers has to run before the fragment reads any of those
 * fields.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public NotificationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new NotificationListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Values are fetched here, at injection time, not when the injector is built, so the fragment
    // keeps whatever object each provider returns at this moment; the DaggerFragment field is set
    // before the two BaseFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
