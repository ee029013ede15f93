/*
 * Supplies a SendInvitationFragmentDialog with its view-model factory. The injector stores a
 * provider when it is built. Each injectMembers call asks that provider for a factory and hands it
 * to the static injectViewModelFactory, which writes it straight into the dialog's
 * viewModelFactory field.
 */
package com.velvobex.tennislocker.ui.dialogs;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendInvitationFragmentDialog_MembersInjector implements MembersInjector<SendInvitationFragmentDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SendInvitationFragmentDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SendInvitationFragmentDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SendInvitationFragmentDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendInvitationFragmentDialog instance) {
    // The factory is fetched at injection time rather than at construction, so the provider is
    // consulted once per dialog injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SendInvitationFragmentDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
