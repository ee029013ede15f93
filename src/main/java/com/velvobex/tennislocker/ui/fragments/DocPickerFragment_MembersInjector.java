/*
 * Fills the injected members of a DocPickerFragment from three providers given to the constructor.
 * Each injectMembers call draws a value from each provider and passes it to the DaggerFragment and
 * BaseFragment static setters, android injector first, then view model factory and logged-in user.
 * A null provider would fail at injection.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DocPickerFragment_MembersInjector implements MembersInjector<DocPickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public DocPickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory with the constructor's parameters; it builds a new injector on every call.
   */
  public static MembersInjector<DocPickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new DocPickerFragment_MembersInjector(androidInjectorProvider, 
viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(DocPickerFragment instance) {
    // get is called per injection, so the provider's scope decides whether this fragment shares an
    // instance with others.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
