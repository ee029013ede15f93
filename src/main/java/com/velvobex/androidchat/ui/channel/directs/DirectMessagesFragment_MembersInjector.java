/*
 * Fills the injectable fields of a DirectMessagesFragment using Dagger: it keeps an Android
 * injector provider and a view-model factory provider, and each injectMembers call passes one
 * value from each to the static setters of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector.
 */
package com.velvobex.androidchat.ui.channel.directs;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DirectMessagesFragment_MembersInjector implements MembersInjector<DirectMessagesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DirectMessagesFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectMessagesFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectMessagesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The Android injector is set first and the view-model factory second, the reverse of the
   * bottom-sheet dialog injectors; both providers are read again on each call.
   */
  @java.lang.Override
  public void injectMembers(DirectMessagesFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
