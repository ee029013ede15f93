/*
 * Injects RankingDetailFragment with the three fields it inherits: the Android injector, then the
 * view-model factory and logged-in user through the base fragment's injector. The constructor and
 * create only keep the providers. Each injectMembers call asks every provider for a value once, in
 * that order, and sets nothing else on the fragment.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class RankingDetailFragment_MembersInjector implements MembersInjector<RankingDetailFragment> {
  /**
   * Holding providers rather than values defers creation to injection time and lets each binding's
   * scope decide whether instances are reused.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public RankingDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as a MembersInjector for
   * RankingDetailFragment.
   */
  public static MembersInjector<RankingDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new RankingDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(RankingDetailFragment instance) {
    // Superclass fields are filled from the outermost class inward; a failing provider stops
    // injection and leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
