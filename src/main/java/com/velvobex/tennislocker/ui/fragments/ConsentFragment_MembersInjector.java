/*
 * Supplies a consent fragment with members from four providers: the Android injector, view-model
 * factory and logged-in user defined on its base classes, plus the current player as LiveData and
 * the fragment's own loggedUser. injectMembers fills the inherited members first, then the current
 * player, then loggedUser. The two static methods each set a single field and can be called on
 * their own.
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

public final class ConsentFragment_MembersInjector implements MembersInjector<ConsentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  /**
   * Provides the LiveData holder itself, not a Player value; the fragment reads the player through
   * it.
   */
  private final Provider<LiveData<Player>> currentPlayerProvider;

  public ConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<ConsentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new ConsentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(ConsentFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    // The logged-user provider is read again here, after the base field was set from it; both
    // fields get the same object only if its binding is scoped.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Stores the LiveData reference directly on the field.
   */
  public static void injectCurrentPlayer(ConsentFragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectLoggedUser(ConsentFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
