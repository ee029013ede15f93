/*
 * Sets a FacilityEventDetailsFragment's Android injector, view-model factory and logged-in user
 * from providers saved when the injector is built. Calling injectMembers resolves all three
 * providers and passes each value to the matching base-class setter, and the fragment's own
 * declared fields are left untouched.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FacilityEventDetailsFragment_MembersInjector
    implements MembersInjector<FacilityEventDetailsFragment> {
  /**
   * Provider fields let values be fetched lazily and again on each injection, rather than once
   * when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<LoggedUser> loggedInUserProvider;

  public FacilityEventDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Plain factory that returns a new injector around the given providers.
   */
  public static MembersInjector<FacilityEventDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    return new FacilityEventDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(FacilityEventDetailsFragment instance) {
    // Only inherited fields are written, so if the fragment is ever given its own injected field,
    // this method has no step that fills it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
