/*
 * Fills the injectable fields of a CreateOptionsDialogFragment using Dagger: the view-model
 * factory provider and the Android injector provider given at construction are kept, and each
 * injectMembers call passes one value from each to the static setters of
 * BaseBottomSheetDialogFragment_MembersInjector.
 */
package com.velvobex.androidchat.ui.channel.create.options;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateOptionsDialogFragment_MembersInjector implements MembersInjector<CreateOptionsDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CreateOptionsDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CreateOptionsDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CreateOptionsDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * The view-model factory is set before the Android injector, the same order as
   * AddMemberFragment_MembersInjector; both providers are read on every call, so nothing is cached
   * between injections.
   */
  @java.lang.Override
  public void injectMembers(CreateOptionsDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
