/*
 * Supplies ParentRepo objects to Dagger using providers for preferences, an Android Context, a
 * generic error message string, the player DAO and the parent service. The providers are held
 * unchanged until get. get resolves all five left to right and passes them to newInstance, so
 * every call returns a newly constructed ParentRepo.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.ParentService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParentRepo_Factory implements Factory<ParentRepo> {
  private final Provider<PrefHelper> prefHelperProvider;

  // Whatever Context the graph binds is passed through as-is, and this factory does not pick a
  // specific kind of context.
  private final Provider<Context> contextProvider;

  // It is tied to its binding only by its String type, so the value is whatever String provider
  // was wired in.
  private final Provider<String> genericErrorStringProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<ParentService> parentServiceProvider;

  public ParentRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<Context> contextProvider, Provider<String> genericErrorStringProvider,
      Provider<PlayerDao> playerDaoProvider, Provider<ParentService> parentServiceProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.contextProvider = contextProvider;
    this.genericErrorStringProvider = genericErrorStringProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.parentServiceProvider = parentServiceProvider;
  }

  @Override
  public ParentRepo get() {
    // The order must match the ParentRepo constructor. A null provider fails here with a
    // NullPointerException, not at construction.
    return newInstance(prefHelperProvider.get(), contextProvider.get(), genericErrorStringProvider.get(), playerDaoProvider.get(), parentServiceProvider.get());
  }

  public static ParentRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<Context> contextProvider, Provider<String> genericErrorStringProvider,
      Provider<PlayerDao> playerDaoProvider, Provider<ParentService> parentServiceProvider) {
    return new ParentRepo_Factory(prefHelperProvider, contextProvider, genericErrorStringProvider, playerDaoProvider, parentServiceProvider);
  }

  // Builds a ParentRepo from concrete values without resolving any provider.
  public static ParentRepo newInstance(PrefHelper prefHelper, Context context,
      String genericErrorString, PlayerDao playerDao, ParentService parentService) {
    return new ParentRepo(prefHelper, context, genericErrorString, playerDao, parentService);
  }
}
