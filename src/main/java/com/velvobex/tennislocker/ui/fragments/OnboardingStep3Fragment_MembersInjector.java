/*
 * Gives an OnboardingStep3Fragment its Android injector, view-model factory, logged-in user and
 * current-player LiveData. The four providers are held from construction, and injectMembers draws
 * a value from each per call. Inherited fields go through the DaggerFragment and BaseFragment
 * setters first. The LiveData then goes through injectCurrentPlayer, so the fragment has every
 * field set once the call returns.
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

public final class OnboardingStep3Fragment_MembersInjector implements MembersInjector<OnboardingStep3Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public OnboardingStep3Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<OnboardingStep3Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new OnboardingStep3Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(OnboardingStep3Fragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // Runs after the base setters, so the inherited fields are already populated when the subclass
    // field is written.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * Assigns the field directly, so currentPlayer must be reachable from this package. The LiveData
   * itself is stored, not its present value, so updates posted later are seen by the fragment.
   */
  public static void injectCurrentPlayer(OnboardingStep3Fragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
