/*
 * Fills the injectable fields of an AddMemberFragment using Dagger: the two providers handed to
 * create or the constructor are held, and each injectMembers call pulls one value from each and
 * passes it to the static setters on BaseBottomSheetDialogFragment_MembersInjector.
 */
package com.velvobex.androidchat.ui.channel.create.members;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddMemberFragment_MembersInjector implements MembersInjector<AddMemberFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public AddMemberFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<AddMemberFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new AddMemberFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  /**
   * Sets the view-model factory before the Android injector, and asks both providers again on
   * every call, so what the fragment receives depends on the providers' own scoping.
   */
  @java.lang.Override
  public void injectMembers(AddMemberFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
