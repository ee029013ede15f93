/*
 * Injects five fields of a change-password success fragment from four providers: the framework
 * dispatcher, the base class's view model factory and logged-in user, and the fragment's own
 * logged user and current-player LiveData. One LoggedUser provider feeds both the base class's
 * field and the fragment's own. injectMembers calls get separately for each of those two fields,
 * so they hold the same object only when that provider returns the same instance.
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

public final class ChangePassSuccessFragment_MembersInjector implements MembersInjector<ChangePassSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Serves two targets: the base fragment's logged-in user and this fragment's loggedUser.
   */
  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public ChangePassSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<ChangePassSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new ChangePassSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(ChangePassSuccessFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    // Calls get a second time instead of reusing the value from the line above; with an unscoped
    // binding this can yield a different LoggedUser.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
    // The fragment receives the LiveData holder itself, not a Player, so it can observe values
    // posted to it after injection.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * Static, so a component or a test can set the field directly without a provider.
   */
  public static void injectLoggedUser(ChangePassSuccessFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }

  public static void injectCurrentPlayer(ChangePassSuccessFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
