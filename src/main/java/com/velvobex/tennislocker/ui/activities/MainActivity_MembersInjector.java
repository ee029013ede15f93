/*
 * Sets the main activity's five injected fields from Dagger providers. create and the constructor
 * only keep the providers; nothing is fetched until injectMembers runs. injectMembers then calls
 * get on each provider and hands the value to a static setter that writes the matching field
 * directly. The same LiveData provider feeds both currentPlayer and userSelected, and it is
 * queried once for each field.
 */
package com.velvobex.tennislocker.ui.activities;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.Player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Supplies both currentPlayer and userSelected. Whether the two fields end up holding one object
   * or two depends on how this provider is scoped.
   */
  private final Provider<LiveData<Player>> currentPlayerAndUserSelectedProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LiveData<Player>> currentPlayerAndUserSelectedProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.currentPlayerAndUserSelectedProvider = currentPlayerAndUserSelectedProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, so callers can build the injector
   * without calling new.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LiveData<Player>> currentPlayerAndUserSelectedProvider,
      Provider<PrefHelper> prefHelperProvider, Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, currentPlayerAndUserSelectedProvider, prefHelperProvider, videoAnalyticRepoProvider);
  }

  /**
   * Every call fetches fresh values from the providers, so injecting the same activity twice can
   * replace its fields with different instances.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // get is called here and again for userSelected two lines below, so the provider is queried
    // twice in a single injection.
    injectCurrentPlayer(instance, currentPlayerAndUserSelectedProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectUserSelected(instance, currentPlayerAndUserSelectedProvider.get());
    injectVideoAnalyticRepo(instance, videoAnalyticRepoProvider.get());
  }

  /**
   * The static setters write the fields directly, which requires those fields to be visible from
   * this package and not private.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCurrentPlayer(MainActivity instance,
      LiveData<Player> currentPlayer) {
    instance.currentPlayer = currentPlayer;
  }

  public static void injectPrefHelper(MainActivity instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectUserSelected(MainActivity instance,
      LiveData<Player> userSelected) {
    instance.userSelected = userSelected;
  }

  public static void injectVideoAnalyticRepo(MainActivity instance,
      VideoAnalyticRepo videoAnalyticRepo) {
    instance.videoAnalyticRepo = videoAnalyticRepo;
  }
}
