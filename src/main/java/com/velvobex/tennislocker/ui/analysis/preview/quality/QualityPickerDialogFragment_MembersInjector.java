/*
 * Dagger members injector for a QualityPickerDialogFragment that sets the ViewModel factory and
 * the Android injector, both through the static setters of BaseBottomSheetDialogFragment's
 * injector. injectMembers takes one value from each provider and sets the ViewModel factory first,
 * then the Android injector.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QualityPickerDialogFragment_MembersInjector implements MembersInjector<QualityPickerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public QualityPickerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<QualityPickerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new QualityPickerDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(QualityPickerDialogFragment instance) {
    // Each injection queries both providers again, so injecting the same instance twice passes it
    // freshly provided values.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
