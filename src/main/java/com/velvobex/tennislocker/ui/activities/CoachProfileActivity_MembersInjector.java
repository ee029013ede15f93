/*
 * Fills in CoachProfileActivity's injected members for Dagger. injectMembers first hands the
 * Android injector to DaggerAppCompatActivity's own injection, then sets the activity's
 * ViewModelFactory. The providers are kept from construction and queried on every injectMembers
 * call, so each injection receives whatever they supply at that moment. The static
 * injectViewModelFactory lets other injection code set that one field by itself.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CoachProfileActivity_MembersInjector
    implements MembersInjector<CoachProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CoachProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CoachProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CoachProfileActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CoachProfileActivity instance) {
    // The superclass member is set before the activity's own field, the same order used for the
    // other activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CoachProfileActivity instance, ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory has to be visible to this class rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
