/*
 * Supplies an EventTimelineDetailFragment with its three inherited dependencies: an Android
 * injector, a view-model factory and the logged-in user. Values flow from providers saved by the
 * constructor into the base-class setters when injectMembers is called on a fragment.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EventTimelineDetailFragment_MembersInjector implements MembersInjector<EventTimelineDetailFragment> {
  /**
   * The three providers are final and set once, so one injector can serve many fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<LoggedUser> loggedInUserProvider;

  public EventTimelineDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Equivalent to the constructor; the static form lets callers obtain the injector without naming
   * the concrete class.
   */
  public static MembersInjector<EventTimelineDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    return new EventTimelineDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(EventTimelineDetailFragment instance) {
    // The Android injector is set before the two base fragment fields, and each get call happens
    // at this moment, not at construction time.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
