/*
 * Fills the injectable fields of a MediaExpandedFragment, with both values going through the
 * full-screen bottom-sheet dialog base's injector helpers. Each injectMembers call fetches one
 * value from each provider; unlike the plain fragment injectors, the view model factory is set
 * before the Android injector, and the constructor and create take the providers in that same
 * order.
 */
package com.velvobex.androidchat.ui.channel.media.exapanded;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseBottomSheetFullScreenDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MediaExpandedFragment_MembersInjector implements MembersInjector<MediaExpandedFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MediaExpandedFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Both parameters have distinct Provider types, so passing them in the fragment injectors' order
   * fails to compile rather than silently swapping them.
   */
  public static MembersInjector<MediaExpandedFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MediaExpandedFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(MediaExpandedFragment instance) {
    BaseBottomSheetFullScreenDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetFullScreenDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
