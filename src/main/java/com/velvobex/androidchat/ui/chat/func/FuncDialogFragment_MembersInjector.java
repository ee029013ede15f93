/*
 * Fills the injected fields of a FuncDialogFragment after Android has created it. The Android
 * injector and the ViewModel factory are taken from their providers and handed to the static
 * injectors that set each field.
 */
package com.velvobex.androidchat.ui.chat.func;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class FuncDialogFragment_MembersInjector implements MembersInjector<FuncDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FuncDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as the constructor; it only stores the two providers.
   */
  public static MembersInjector<FuncDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FuncDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FuncDialogFragment instance) {
    // Both providers are queried on every injectMembers call. The Android injector is assigned
    // before the ViewModel factory, in that fixed order.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
