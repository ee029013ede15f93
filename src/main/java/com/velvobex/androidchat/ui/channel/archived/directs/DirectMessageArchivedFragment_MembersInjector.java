/*
 * Fills the two injected members of a DirectMessageArchivedFragment: the Android injector that a
 * DaggerFragment uses and the ViewModelProvider.Factory that BaseFragment holds. Setting each
 * field is delegated to the static setter of the class that declares it, so this injector keeps
 * only the two providers and no other state of its own.
 */
package com.velvobex.androidchat.ui.channel.archived.directs;

import androidx.lifecycle.ViewModelProvider;

import com.velvobex.androidchat.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DirectMessageArchivedFragment_MembersInjector implements MembersInjector<DirectMessageArchivedFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Stores the providers only; no value is requested until injectMembers runs.
   */
  public DirectMessageArchivedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DirectMessageArchivedFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new DirectMessageArchivedFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DirectMessageArchivedFragment instance) {
    // Each call takes a fresh value from both providers, setting the Android injector first and
    // the view model factory second.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
