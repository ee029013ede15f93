/*
 * Fills a GrantAccessFragment's fields from four providers stored at construction. injectMembers
 * sets the DaggerFragment and BaseFragment fields first, then the fragment's own currentPlayer and
 * loggedUser fields. The logged-user provider backs both the inherited loggedInUser and the
 * subclass loggedUser, and is read once for each. The two static setters can also fill their
 * single fields independently of injectMembers.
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

public final class GrantAccessFragment_MembersInjector implements MembersInjector<GrantAccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Shared source for the inherited loggedInUser and this fragment's loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  /**
   * Yields a LiveData holder rather than a Player, so the fragment must read or observe it to get
   * the current player value.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  public GrantAccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<GrantAccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new GrantAccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider);
  }

  /**
   * The order runs from the outermost supertype inward, so the subclass fields are set last.
   */
  @Override
  public void injectMembers(GrantAccessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    // Calls get() a second time instead of reusing the value from the loggedInUser line; the two
    // fields share one object only if the provider returns the same instance each time.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Direct field write, so currentPlayer must be reachable from this package.
   */
  public static void injectCurrentPlayer(GrantAccessFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectLoggedUser(GrantAccessFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
