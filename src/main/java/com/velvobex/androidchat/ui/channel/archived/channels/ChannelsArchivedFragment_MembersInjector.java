/*
 * Fills the two injected members of a ChannelsArchivedFragment: the Android injector that a
 * DaggerFragment uses and the ViewModelProvider.Factory that BaseFragment holds. Setting each
 * field is left to the static setter of the class that declares it, so this injector keeps only
 * the two providers and no other state.
 */
package com.velvobex.androidchat.ui.channel.archived.channels;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ChannelsArchivedFragment_MembersInjector implements MembersInjector<ChannelsArchivedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers.
   */
  public ChannelsArchivedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChannelsArchivedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChannelsArchivedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChannelsArchivedFragment instance) {
    // Each call pulls a fresh value from both providers, setting the Android injector before the
    // view model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
