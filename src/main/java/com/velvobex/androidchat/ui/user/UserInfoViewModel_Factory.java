/*
 * Builds UserInfoViewModel instances from six providers captured once at construction. get()
 * resolves every provider afresh and passes the results positionally to the UserInfoViewModel
 * constructor: three remote services, the user collection, the user parser and the preferences
 * helper. create wraps the constructor. newInstance bypasses the providers entirely for callers
 * that already hold the dependencies.
 */
package com.velvobex.androidchat.ui.user;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.User;
import com.velvobex.tennislocker.data.remote.services.CoachService;
import com.velvobex.tennislocker.data.remote.services.ParentService;
import com.velvobex.tennislocker.data.remote.services.PlayerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<CoachService> coachServiceProvider;

  private final Provider<PlayerService> playerServiceProvider;

  private final Provider<ParentService> parentServiceProvider;

  private final Provider<CollectionReference> userCollectionProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * Only keeps the providers; none is called here, so construction cannot fail on a missing
   * dependency.
   */
  public UserInfoViewModel_Factory(
      Provider<CoachService> coachServiceProvider,
      Provider<PlayerService> playerServiceProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.coachServiceProvider = coachServiceProvider;
    this.playerServiceProvider = playerServiceProvider;
    this.parentServiceProvider = parentServiceProvider;
    this.userCollectionProvider = userCollectionProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Each call yields a new UserInfoViewModel and invokes each of the six providers once, in field
   * order. Shared or separate service instances across calls come from the provider bindings, not
   * from this method.
   */
  @Override
  public UserInfoViewModel get() {
    return new UserInfoViewModel(
        coachServiceProvider.get(),
        playerServiceProvider.get(),
        parentServiceProvider.get(),
        userCollectionProvider.get(),
        userSnapshotParserProvider.get(),
        prefHelperProvider.get());
  }

  /**
   * Same as the constructor. Every parameter type differs, so a wrong argument order is rejected
   * at compile time.
   */
  public static UserInfoViewModel_Factory create(
      Provider<CoachService> coachServiceProvider,
      Provider<PlayerService> playerServiceProvider,
      Provider<ParentService> parentServiceProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new UserInfoViewModel_Factory(coachServiceProvider, playerServiceProvider, parentServiceProvider, userCollectionProvider, userSnapshotParserProvider, prefHelperProvider);
  }

  /**
   * Constructs the view model directly from given values with no provider lookups, matching the
   * order used by get().
   */
  public static UserInfoViewModel newInstance(
      CoachService coachService,
      PlayerService playerService,
      ParentService parentService,
      CollectionReference userCollection,
      SnapshotParser<User> userSnapshotParser,
      PrefHelper prefHelper) {
    return new UserInfoViewModel(coachService, playerService, parentService, userCollection, userSnapshotParser, prefHelper);
  }
}
