/*
 * Supplies H2HMatchDetailFullScreenActivity's injected members through Dagger's MembersInjector.
 * injectMembers pulls one value from each stored provider. The DispatchingAndroidInjector goes
 * into the DaggerAppCompatActivity base, then the ViewModelFactory goes into the activity's own
 * field. Because the providers are asked again on each call, repeated injection may receive new
 * instances if the providers create them. The static create and injectViewModelFactory methods
 * give the rest of the injection graph a factory for this injector and a way to set the field
 * alone.
 */
package com.velvobex.tennislocker.ui.activities;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class H2HMatchDetailFullScreenActivity_MembersInjector
    implements MembersInjector<H2HMatchDetailFullScreenActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public H2HMatchDetailFullScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<H2HMatchDetailFullScreenActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new H2HMatchDetailFullScreenActivity_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(H2HMatchDetailFullScreenActivity instance) {
    // The base-class injector is filled first and the subclass field second.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      H2HMatchDetailFullScreenActivity instance, ViewModelFactory viewModelFactory) {
    // A direct field write; it requires viewModelFactory to be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
