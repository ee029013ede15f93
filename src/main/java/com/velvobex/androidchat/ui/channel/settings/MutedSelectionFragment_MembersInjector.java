/*
 * Fills the injectable fields of a MutedSelectionFragment through the bottom-sheet dialog base's
 * injector helpers. The constructor or create captures the providers, and each injectMembers call
 * fetches one value from each, setting the view model factory before the Android injector, as the
 * full-screen dialog injector does and the reverse of the plain fragment injectors.
 */
package com.velvobex.androidchat.ui.channel.settings;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MutedSelectionFragment_MembersInjector implements MembersInjector<MutedSelectionFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MutedSelectionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MutedSelectionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MutedSelectionFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(MutedSelectionFragment instance) {
    // The providers are queried on every call, so a fragment injected twice receives whatever they
    // return the second time.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
