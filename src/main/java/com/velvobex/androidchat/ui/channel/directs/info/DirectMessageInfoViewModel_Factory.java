/*
 * Builds DirectMessageInfoViewModel objects for Dagger from five providers: a Firestore collection
 * reference and snapshot parser for users, another collection reference and a parser for Channel
 * records, and a PrefHelper. The constructor and create only store the providers, get resolves all
 * five when a view model is requested, and newInstance accepts values already resolved.
 */
package com.velvobex.androidchat.ui.channel.directs.info;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectMessageInfoViewModel_Factory implements Factory<DirectMessageInfoViewModel> {
  private final Provider<CollectionReference> userCollectionsProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  /**
   * Shares the CollectionReference type with userCollectionsProvider, so swapping the two when
   * constructing this factory would still compile yet hand the view model the wrong collections.
   */
  private final Provider<CollectionReference> conversationCollectionProvider;

  private final Provider<SnapshotParser<Channel>> channelSnapshotParserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public DirectMessageInfoViewModel_Factory(Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.userCollectionsProvider = userCollectionsProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.conversationCollectionProvider = conversationCollectionProvider;
    this.channelSnapshotParserProvider = channelSnapshotParserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Every call resolves all five providers and constructs a new view model; the user collection is
   * passed first and the conversation collection third, matching the parameter order of the view
   * model's constructor.
   */
  @Override
  public DirectMessageInfoViewModel get() {
    return new DirectMessageInfoViewModel(userCollectionsProvider.get(), userSnapshotParserProvider.get(), conversationCollectionProvider.get(), channelSnapshotParserProvider.get(), prefHelperProvider.get());
  }

  public static DirectMessageInfoViewModel_Factory create(
      Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new DirectMessageInfoViewModel_Factory(userCollectionsProvider, userSnapshotParserProvider, conversationCollectionProvider, channelSnapshotParserProvider, prefHelperProvider);
  }

  public static DirectMessageInfoViewModel newInstance(CollectionReference userCollections,
      SnapshotParser<User> userSnapshotParser, CollectionReference conversationCollection,
      SnapshotParser<Channel> channelSnapshotParser, PrefHelper prefHelper) {
    return new DirectMessageInfoViewModel(userCollections, userSnapshotParser, conversationCollection, channelSnapshotParser, prefHelper);
  }
}
