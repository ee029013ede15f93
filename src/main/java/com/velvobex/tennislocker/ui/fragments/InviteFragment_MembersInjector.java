/*
 * Injects an InviteFragment with five dependencies: the Android injector, the ViewModelFactory and
 * the LoggedUser, plus a LiveData of the current Player and a SharedPreferences. All five
 * providers are stored at construction. injectMembers reads each provider once per call. It sets
 * the first three fields through the DaggerFragment and BaseFragment helpers, then sets the two
 * fragment-specific fields with this class's own static methods.
 */
package com.velvobex.tennislocker.ui.fragments;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class InviteFragment_MembersInjector implements MembersInjector<InviteFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public InviteFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Equivalent to the constructor; no provider is queried until injectMembers runs.
   */
  public static MembersInjector<InviteFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider, Provider<LiveData<Player>> currentPlayerProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new InviteFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(InviteFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The fragment-specific fields are written after the inherited ones, each with a fresh get()
    // from its provider.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Stores the LiveData holder itself rather than its current value, so the fragment can see later
   * Player updates by observing it.
   */
  public static void injectCurrentPlayer(InviteFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  /**
   * A direct field write from this class, so mSharedPreferences must be non-private; it can be
   * called on its own to set the preferences without a provider.
   */
  public static void injectMSharedPreferences(InviteFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
