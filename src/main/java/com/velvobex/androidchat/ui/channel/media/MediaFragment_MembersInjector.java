/*
 * Fills the injectable fields of a MediaFragment from two providers. The constructor or create
 * captures the providers, and each injectMembers call fetches one value from each and hands it to
 * the matching superclass injector helper, the Android injector first and the view model factory
 * second.
 */
package com.velvobex.androidchat.ui.channel.media;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  /**
   * Source of the dispatcher the fragment uses to inject its own children; it is read again on
   * every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MediaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
