/*
 * Injects a HowToVideosFragment with a single dependency, the ViewModelFactory, obtained from the
 * stored provider each time injectMembers runs.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToVideosFragment_MembersInjector implements MembersInjector<HowToVideosFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HowToVideosFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HowToVideosFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HowToVideosFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HowToVideosFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly from outside the fragment, so viewModelFactory must stay
   * non-private and reachable from this package; other code can call this to set the factory
   * without a provider.
   */
  public static void injectViewModelFactory(HowToVideosFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
