/*
 * Sets the dependencies of an OnboardingStep4Fragment: the three inherited ones, plus a LiveData
 * holding the current Player. Providers are saved by the constructor, or by create, which only
 * wraps it, and are asked for values each time injectMembers runs. The inherited fields are
 * written through the DaggerFragment and BaseFragment setters. The player LiveData goes through
 * injectCurrentPlayer, which is static so it can be called with an explicit value and no provider.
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

public final class OnboardingStep4Fragment_MembersInjector implements MembersInjector<OnboardingStep4Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public OnboardingStep4Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<OnboardingStep4Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new OnboardingStep4Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(OnboardingStep4Fragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The subclass field is set after the base fields, which keeps the order from the superclass
    // down.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * Writes the field on the instance directly, so currentPlayer cannot be private. It stores the
   * LiveData reference itself, and the fragment observes whatever that object emits later.
   */
  public static void injectCurrentPlayer(OnboardingStep4Fragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
