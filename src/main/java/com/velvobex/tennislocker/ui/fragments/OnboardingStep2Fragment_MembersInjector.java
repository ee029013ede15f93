/*
 * Injects an OnboardingStep2Fragment with the base dependencies, a current-player LiveData and a
 * second logged-user field declared on the fragment itself. injectMembers fills the inherited
 * fields through the DaggerFragment and BaseFragment setters, then uses this class's two static
 * setters for the subclass fields. One LoggedUser provider feeds both the inherited logged-in-user
 * field and the fragment's own loggedUser field, so both are filled from the same source.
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

public final class OnboardingStep2Fragment_MembersInjector implements MembersInjector<OnboardingStep2Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public OnboardingStep2Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedUserProvider = loggedUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<OnboardingStep2Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new OnboardingStep2Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(OnboardingStep2Fragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The logged-user provider is read here for the inherited field and read again below for the
    // subclass field. The two fields hold one object only if the provider returns the same
    // instance on each get.
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedUserProvider.get());
    injectCurrentPlayer(instance, currentPlayerProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectCurrentPlayer(OnboardingStep2Fragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectLoggedUser(OnboardingStep2Fragment instance, LoggedUser loggedUser) {
    // Writes the fragment's own loggedUser field, which is separate from the loggedInUser field
    // that BaseFragment_MembersInjector sets.
    instance.loggedUser = loggedUser;
  }
}
