/*
 * Fills the injected fields of an existing CameraPreviewFragment. The injector stores a provider
 * for the dispatching Android injector and one for the view-model factory. On each injectMembers
 * call it takes one value from each provider and writes them through the static helpers named for
 * the fragment's supertypes. The Android injector is written first and the view-model factory
 * second.
 */
package com.velvobex.tennislocker.ui.analysis.camera;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.tennislocker.base.BaseFragment2_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CameraPreviewFragment_MembersInjector implements MembersInjector<CameraPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CameraPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CameraPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CameraPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraPreviewFragment instance) {
    // The Android injector is set by the DaggerFragment helper and the view-model factory by the
    // BaseFragment2 helper. Neither value is cached here: each injectMembers call asks both
    // providers again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
