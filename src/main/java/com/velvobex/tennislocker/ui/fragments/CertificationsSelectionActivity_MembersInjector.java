/*
 * Sets the view model factory on a certifications-selection activity, fetching it from the
 * provider again on every injectMembers call.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationsSelectionActivity_MembersInjector implements MembersInjector<CertificationsSelectionActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CertificationsSelectionActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CertificationsSelectionActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CertificationsSelectionActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CertificationsSelectionActivity instance) {
    // Goes through the public static setter, so the same assignment can also be made without a
    // provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CertificationsSelectionActivity instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field must be visible from this package; a null argument is
    // stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
