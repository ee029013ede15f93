/*
 * Gives TakeAttendanceFilterDialogFragment its ViewModelFactory through Dagger's MembersInjector
 * contract; create builds the injector from a provider, and injectMembers calls that provider on
 * every call before delegating to the static setter.
 */
package com.velvobex.tennislocker.ui.dialogs.filters;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeAttendanceFilterDialogFragment_MembersInjector
    implements MembersInjector<TakeAttendanceFilterDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TakeAttendanceFilterDialogFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TakeAttendanceFilterDialogFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TakeAttendanceFilterDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TakeAttendanceFilterDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TakeAttendanceFilterDialogFragment instance,
      ViewModelFactory viewModelFactory) {
    // Public and static, so a caller that already holds a factory can set the field directly
    // without any provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
