/*
 * Sets the activity's mViewModelFactory field from a Provider. The constructor and create only
 * store the provider. injectMembers asks the provider for a factory on each call and passes it to
 * the static injectMViewModelFactory, which assigns the field directly, so the field must stay
 * visible within this package.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyEvalsFullScreenActivity_MembersInjector
    implements MembersInjector<DailyEvalsFullScreenActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DailyEvalsFullScreenActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DailyEvalsFullScreenActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DailyEvalsFullScreenActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DailyEvalsFullScreenActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DailyEvalsFullScreenActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
