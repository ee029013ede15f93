/*
 * Fills the injectable fields of the nested MatchesFragment from four providers. Nothing is
 * fetched when the injector is built; the constructor and create only store the providers. Each
 * injectMembers call then invokes get on every provider once, in this order: the Android injector,
 * then the view-model factory and logged-in user through the base fragment's injector, then the
 * current player LiveData written straight into the fragment's own field.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PracticeSessionMatchesFragment_MatchesFragment_MembersInjector implements MembersInjector<PracticeSessionMatchesFragment.MatchesFragment> {
  /**
   * Providers are held, not their values, so every injectMembers call asks for fresh values and
   * the scope of each binding decides whether instances are shared.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public PracticeSessionMatchesFragment_MatchesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as a
   * MembersInjector for the nested fragment class.
   */
  public static MembersInjector<PracticeSessionMatchesFragment.MatchesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new PracticeSessionMatchesFragment_MatchesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(PracticeSessionMatchesFragment.MatchesFragment instance) {
    // Inherited fields are set first, through the superclasses' injectors, and the fragment's own
    // field last; a provider that throws leaves every later field unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * Static setter that can fill this one field without the other providers; it stores the LiveData
   * object itself, not its current value, so the fragment sees later updates through it.
   */
  public static void injectCurrentPlayer(PracticeSessionMatchesFragment.MatchesFragment 
      instance, LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
