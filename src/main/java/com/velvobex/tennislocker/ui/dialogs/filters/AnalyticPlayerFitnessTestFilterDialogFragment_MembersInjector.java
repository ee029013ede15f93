/*
 * Wires a ViewModelFactory into an AnalyticPlayerFitnessTestFilterDialogFragment. The injector
 * holds one provider for its whole life. Each injectMembers call pulls a factory from that
 * provider and assigns it through the static injectViewModelFactory, which writes the fragment's
 * viewModelFactory field directly. That field must therefore be reachable from this package.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticPlayerFitnessTestFilterDialogFragment_MembersInjector implements MembersInjector<AnalyticPlayerFitnessTestFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AnalyticPlayerFitnessTestFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AnalyticPlayerFitnessTestFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AnalyticPlayerFitnessTestFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnalyticPlayerFitnessTestFilterDialogFragment instance) {
    // The factory is obtained at injection time rather than at construction, so creating the
    // injector does not call the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AnalyticPlayerFitnessTestFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
