/*
 * Fills the two injected members of an AllChannelsFragment: the Android injector that a
 * DaggerFragment uses and the ViewModelProvider.Factory that BaseFragment holds. Setting each
 * field is delegated to the static setter of the class that declares it, so this injector keeps
 * only the two providers.
 */
package com.velvobex.androidchat.ui.channel.all;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AllChannelsFragment_MembersInjector implements MembersInjector<AllChannelsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers only; no value is fetched until injectMembers.
   */
  public AllChannelsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllChannelsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AllChannelsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call takes a fresh value from both providers, setting the Android injector before the
   * view model factory.
   */
  @Override
  public void injectMembers(AllChannelsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
