/*
 * Dagger members injector that fills ForgotPasswordFragment's viewModelFactory field. On each
 * call, injectMembers asks the provider for a ViewModelFactory and passes it to the static
 * injectViewModelFactory, which assigns the field directly.
 */
package com.velvobex.tennislocker;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ForgotPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ForgotPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ForgotPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory cannot be private in ForgotPasswordFragment; a null
    // argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
