/*
 * Fills the viewModelFactory field of a RetroEvalMenuDialog. injectMembers pulls a factory from
 * the provider held since construction and passes it to the static injectViewModelFactory, which
 * only assigns the field.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetroEvalMenuDialog_MembersInjector implements MembersInjector<RetroEvalMenuDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RetroEvalMenuDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RetroEvalMenuDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RetroEvalMenuDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RetroEvalMenuDialog instance) {
    // get() runs on every injection, and whether the same factory comes back each time is up to
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RetroEvalMenuDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
