/*
 * Fills a GiveEvalFragment's inherited fields and its own loggedUser field from three providers.
 * injectMembers sets the DaggerFragment field, then the BaseFragment fields, then the subclass
 * field. The logged-user provider is read twice, once for the base loggedInUser field and once for
 * loggedUser. The static injectLoggedUser setter can also be called on its own to set just that
 * field.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GiveEvalFragment_MembersInjector implements MembersInjector<GiveEvalFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * One provider backs two fields: the base class's loggedInUser and this fragment's own
   * loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  public GiveEvalFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
  }

  public static MembersInjector<GiveEvalFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider) {
    return new GiveEvalFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider);
  }

  @Override
  public void injectMembers(GiveEvalFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // get() is called again here rather than reusing the earlier value, so both fields hold the
    // same object only if the provider returns the same instance on each call.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Assigns the field directly, so loggedUser must stay visible from this package.
   */
  public static void injectLoggedUser(GiveEvalFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
