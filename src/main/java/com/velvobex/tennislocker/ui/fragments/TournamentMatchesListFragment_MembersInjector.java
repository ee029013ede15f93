/*
 * Fills a TournamentMatchesListFragment's injected fields from three providers. The providers are
 * stored at construction, and each injectMembers call asks every provider for a value and passes
 * it to the DaggerFragment and base-fragment injectors. Only inherited fields are set here; the
 * fragment gets no injected fields of its own.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TournamentMatchesListFragment_MembersInjector implements MembersInjector<TournamentMatchesListFragment> {
  /**
   * Providers are held rather than values, so every injection asks them again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public TournamentMatchesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<TournamentMatchesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new TournamentMatchesListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  /**
   * Sets the Android injector, then the view model factory and the logged-in user on the base
   * fragment.
   */
  @Override
  public void injectMembers(TournamentMatchesListFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
