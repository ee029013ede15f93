/*
 * Injects a PlayerCalendarFragment's base-type members from three Dagger providers: the Android
 * injector, the view-model factory and the logged-in user. Construction only keeps the providers,
 * and nothing is resolved until injectMembers. Each call then pulls one value from every provider
 * and hands it to the static setter on the DaggerFragment or BaseFragment injector, always in that
 * same three-step order.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PlayerCalendarFragment_MembersInjector implements
    MembersInjector<PlayerCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Whether the fragment sees the same user across injections depends on this provider's scoping,
   * since get is called fresh each time.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  public PlayerCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<PlayerCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    // Equivalent to the constructor; the three providers are stored unchanged.
    return new PlayerCalendarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PlayerCalendarFragment instance) {
    // The Android injector is set before the view-model factory and user, matching the order of
    // the fields in this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
