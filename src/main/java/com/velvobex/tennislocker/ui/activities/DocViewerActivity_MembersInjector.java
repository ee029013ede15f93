/*
 * Sets DocViewerActivity's viewModelFactory field from a Provider. injectMembers gets a factory
 * from the stored provider on each call and passes it to the static injectViewModelFactory, which
 * assigns the field directly, so that field must stay visible within this package.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocViewerActivity_MembersInjector implements MembersInjector<DocViewerActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DocViewerActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocViewerActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DocViewerActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocViewerActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocViewerActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
