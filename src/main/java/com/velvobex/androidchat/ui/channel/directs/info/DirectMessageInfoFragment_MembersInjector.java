/*
 * Fills the injectable fields of a DirectMessageInfoFragment using Dagger: the Android injector
 * provider and the view-model factory provider passed in are stored, and each injectMembers call
 * passes one value from each to the static setters of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector.
 */
package com.velvobex.androidchat.ui.channel.directs.info;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DirectMessageInfoFragment_MembersInjector implements MembersInjector<DirectMessageInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectMessageInfoFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectMessageInfoFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectMessageInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Order is Android injector, then view-model factory; neither value is cached here, so a second
   * call on the same fragment reads both providers again.
   */
  @java.lang.Override
  public void injectMembers(DirectMessageInfoFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
