/*
 * Fills the injectable fields of a MemberFiltersFragment using Dagger, reading one value from each
 * held provider per injectMembers call and passing it to the static setters on
 * DaggerFragment_MembersInjector and BaseFragment_MembersInjector.
 */
package com.velvobex.androidchat.ui.channel.create.members.filters;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MemberFiltersFragment_MembersInjector implements MembersInjector<MemberFiltersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MemberFiltersFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MemberFiltersFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MemberFiltersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Injects the Android injector through the DaggerFragment setter first and the view-model
   * factory through the BaseFragment setter second; the providers are queried anew on every call
   * rather than cached here.
   */
  @java.lang.Override
  public void injectMembers(MemberFiltersFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
