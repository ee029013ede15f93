/*
 * Injects the view-model factory and the dispatching Android injector into a
 * DelayPickerDialogFragment, in that order. It uses the same BaseBottomSheetDialogFragment helpers
 * as the save-options dialog. Both providers are kept from construction. Each injectMembers call
 * draws one value from each and writes it into the fragment passed in.
 */
package com.velvobex.tennislocker.ui.analysis.camera.delay;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DelayPickerDialogFragment_MembersInjector implements MembersInjector<DelayPickerDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DelayPickerDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DelayPickerDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DelayPickerDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(DelayPickerDialogFragment instance) {
    // The values come from the providers at injection time rather than at construction. An
    // injector can therefore be created before the view-model factory or Android injector can be
    // resolved, as long as they resolve by the time injectMembers runs.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
