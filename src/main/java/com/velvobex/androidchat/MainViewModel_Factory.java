/*
 * A Dagger Factory for MainViewModel that holds eight providers and resolves them only when an
 * instance is requested. get() asks every provider for its current value and passes the values to
 * the constructor, so each call yields a new view model. Whether the dependencies are shared
 * between calls depends on each provider's scope. create() only wraps the providers, and
 * newInstance() skips providers for callers that already hold the dependencies.
 */
package com.velvobex.androidchat;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.model.UserMapper;
import com.velvobex.tennislocker.data.remote.services.AccountService;
import com.velvobex.tennislocker.data.remote.services.ParentService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<CollectionReference> userCollectionProvider;

  private final Provider<SnapshotParser<User>> userParserProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ParentService> parentServiceProvider;

  private final Provider<PlayerService> playerServiceProvider;

  /**
   * This PrefHelper comes from the tennislocker package and differs from the androidchat one
   * above, so the two must not be swapped. It reaches the constructor as baseShared.
   */
  private final Provider<com.velvobex.tennislocker.data.local.pref.PrefHelper> baseSharedProvider;

  public MainViewModel_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<SnapshotParser<User>> userParserProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<PlayerService> playerServiceProvider,
      Provider<com.velvobex.tennislocker.data.local.pref.PrefHelper> baseSharedProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.userMapperProvider = userMapperProvider;
    this.userCollectionProvider = userCollectionProvider;
    this.userParserProvider = userParserProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.parentServiceProvider = parentServiceProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.baseSharedProvider = baseSharedProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. The
    // order must match MainViewModel's constructor parameters exactly, because types alone do not
    // separate them.
    return new MainViewModel(prefHelperProvider.get(), userMapperProvider.get(), userCollectionProvider.get(), userParserProvider.get(), accountServiceProvider.get(), parentServiceProvider.get(), playerServiceProvider.get(), baseSharedProvider.get());
  }

  /**
   * Only stores the eight providers and calls none of them, so no dependency is built until get()
   * runs.
   */
  public static MainViewModel_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<SnapshotParser<User>> userParserProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<PlayerService> playerServiceProvider,
      Provider<com.velvobex.tennislocker.data.local.pref.PrefHelper> baseSharedProvider) {
    return new MainViewModel_Factory(prefHelperProvider, userMapperProvider, userCollectionProvider, userParserProvider, accountServiceProvider, parentServiceProvider, playerServiceProvider, baseSharedProvider);
  }

  /**
   * Takes already-built dependencies in the same order as the constructor, with baseShared being
   * the tennislocker PrefHelper.
   */
  public static MainViewModel newInstance(PrefHelper prefHelper, UserMapper userMapper,
      CollectionReference userCollection, SnapshotParser<User> userParser,
      AccountService accountService, ParentService parentService, PlayerService playerService,
      com.velvobex.tennislocker.data.local.pref.PrefHelper baseShared) {
    return new MainViewModel(prefHelper, userMapper, userCollection, userParser, accountService, parentService, playerService, baseShared);
  }
}
