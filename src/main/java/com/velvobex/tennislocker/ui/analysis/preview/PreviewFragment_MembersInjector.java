/*
 * Dagger members injector that fills the injected fields of a PreviewFragment: the Android
 * injector declared on DaggerFragment and the ViewModel factory declared on BaseFragment2.
 * injectMembers takes a value from each provider and hands it to the static setters of those
 * parents' injectors.
 */
package com.velvobex.tennislocker.ui.analysis.preview;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.tennislocker.base.BaseFragment2_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // The Android injector is set before the ViewModel factory, and each provider is queried once
    // per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
