/*
 * Supplies the two injectable fields of a ChatsFragment from providers held for the injector's
 * whole life. injectMembers first sets the DispatchingAndroidInjector through the DaggerFragment
 * injector, then the ViewModelProvider.Factory through the BaseFragment injector. Both values are
 * pulled from their providers on every call rather than once at construction, so the fragment
 * receives whatever each provider yields at that moment.
 */
package com.velvobex.androidchat.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChatsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Gives the same result as the constructor; it lets callers obtain the injector as the
   * MembersInjector interface.
   */
  public static MembersInjector<ChatsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChatsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    // Each provider is asked inside this call, not in the constructor, so building the injector
    // never triggers either dependency.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
