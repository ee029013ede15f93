/*
 * Injects the two fields of a SaveOptionsDialogFragment, the view-model factory and the
 * dispatching Android injector. Both fields are written through the static helpers of
 * BaseBottomSheetDialogFragment. The providers are stored once, by the constructor or by create.
 * Each injectMembers call then draws one value from each provider and writes it into the given
 * fragment.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SaveOptionsDialogFragment_MembersInjector implements MembersInjector<SaveOptionsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SaveOptionsDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SaveOptionsDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SaveOptionsDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(SaveOptionsDialogFragment instance) {
    // The view-model factory is written before the Android injector, the reverse of the order used
    // for CameraPreviewFragment. Both providers are asked again for every fragment passed in.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
