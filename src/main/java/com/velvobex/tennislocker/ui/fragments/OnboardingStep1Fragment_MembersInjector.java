/*
 * Injects an OnboardingStep1Fragment with the three base dependencies plus a LiveData of the
 * current Player. Four providers are stored at construction, and injectMembers pulls one value
 * from each. The first three values pass through the DaggerFragment and BaseFragment setters,
 * while the player LiveData is written by this class's own injectCurrentPlayer. The fragment can
 * observe currentPlayer only after injectMembers has completed, since the field is empty until
 * then.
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

public final class OnboardingStep1Fragment_MembersInjector implements MembersInjector<OnboardingStep1Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  private final Provider<LiveData<Player>> currentPlayerProvider;

  public OnboardingStep1Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
    this.currentPlayerProvider = currentPlayerProvider;
  }

  public static MembersInjector<OnboardingStep1Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider,
      Provider<LiveData<Player>> currentPlayerProvider) {
    return new OnboardingStep1Fragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider, currentPlayerProvider);
  }

  @Override
  public void injectMembers(OnboardingStep1Fragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
    // The subclass's own field is filled last, after every inherited field is in place.
    injectCurrentPlayer(instance, currentPlayerProvider.get());
  }

  /**
   * A static setter that writes the field directly, which requires currentPlayer to be visible
   * from this package rather than private. Other injectors can reuse it without building this
   * class. The same LiveData object goes in, not a snapshot of its current value, so later changes
   * reach the fragment.
   */
  public static void injectCurrentPlayer(OnboardingStep1Fragment instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }
}
