/*
 * Builds AccountRepo objects from eight dependencies, each held as a Provider. The constructor and
 * create() only store the providers, and nothing is fetched until get() runs. get() asks each
 * provider once and passes the results to newInstance. newInstance calls the AccountRepo
 * constructor, so each get() yields a new repository.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.SharedPreferences;

import com.velvobex.tennislocker.data.local.db.dao.PlayerDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.ParentService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;
import com.velvobex.tennislocker.di.modules.ResourceModule.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepo_Factory implements Factory<AccountRepo> {
  /**
   * Fills the first constructor slot. It shares the type SharedPreferences with
   * chatSharedProvider, which fills the last slot.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<ParentService> parentServiceProvider;

  private final Provider<PlayerService> playerServiceProvider;

  private final Provider<PlayerDao> playerDaoProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Has the same type as sharedPreferencesProvider, so only its position in the argument lists
   * keeps the two apart. A swap in the constructor, create(), get() or newInstance would still
   * compile and would hand each preferences object to the wrong parameter.
   */
  private final Provider<SharedPreferences> chatSharedProvider;

  public AccountRepo_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountService> accountServiceProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<PlayerService> playerServiceProvider, Provider<PlayerDao> playerDaoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> chatSharedProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.parentServiceProvider = parentServiceProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.playerDaoProvider = playerDaoProvider;
    this.resourceProvider = resourceProvider;
    this.chatSharedProvider = chatSharedProvider;
  }

  @Override
  public AccountRepo get() {
    // Java evaluates these arguments left to right, so the providers are queried in declaration
    // order, eight calls per repository. The order must match the AccountRepo constructor exactly.
    return newInstance(sharedPreferencesProvider.get(), accountServiceProvider.get(), prefHelperProvider.get(), parentServiceProvider.get(), playerServiceProvider.get(), playerDaoProvider.get(), resourceProvider.get(), chatSharedProvider.get());
  }

  public static AccountRepo_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountService> accountServiceProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<PlayerService> playerServiceProvider, Provider<PlayerDao> playerDaoProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SharedPreferences> chatSharedProvider) {
    return new AccountRepo_Factory(sharedPreferencesProvider, accountServiceProvider, prefHelperProvider, parentServiceProvider, playerServiceProvider, playerDaoProvider, resourceProvider, chatSharedProvider);
  }

  /**
   * Builds an AccountRepo from objects the caller already holds, without any providers. It adds no
   * checks of its own and passes each argument through in the same order.
   */
  public static AccountRepo newInstance(SharedPreferences sharedPreferences,
      AccountService accountService, PrefHelper prefHelper, ParentService parentService,
      PlayerService playerService, PlayerDao playerDao, ResourceProvider resourceProvider,
      SharedPreferences chatShared) {
    return new AccountRepo(sharedPreferences, accountService, prefHelper, parentService, playerService, playerDao, resourceProvider, chatShared);
  }
}
