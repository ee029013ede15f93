/*
 * Gives a TakeAttendanceAdjustmentDialog its view-model factory. The injector holds only a
 * provider. injectMembers calls get() on it and passes the result to injectViewModelFactory, which
 * assigns the dialog's viewModelFactory field and nothing else.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeAttendanceAdjustmentDialog_MembersInjector implements MembersInjector<TakeAttendanceAdjustmentDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TakeAttendanceAdjustmentDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TakeAttendanceAdjustmentDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TakeAttendanceAdjustmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TakeAttendanceAdjustmentDialog instance) {
    // Because get() is called here, injecting two dialogs asks the provider twice; sharing one
    // factory depends on how the provider is scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TakeAttendanceAdjustmentDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
