/*
 * Builds ChatsViewModel instances from nine providers captured once at construction. get() pulls a
 * fresh value from every provider and passes them to the ChatsViewModel constructor in a fixed
 * order. That order is the contract between this class and ChatsViewModel. create wraps the
 * constructor for callers that hold providers. newInstance takes ready values instead and calls no
 * provider at all.
 */
package com.velvobex.androidchat.ui.main;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatMapper;
import com.velvobex.androidchat.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatsViewModel_Factory implements Factory<ChatsViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The three CollectionReference providers share one type, so the compiler cannot tell them
   * apart; swapping conversation, chat and user collections in the constructor, create or get
   * would still compile but hand the view model the wrong Firestore collections.
   */
  private final Provider<CollectionReference> conversationCollectionProvider;

  private final Provider<CollectionReference> chatCollectionsProvider;

  private final Provider<CollectionReference> userCollectionsProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  /**
   * The three parsers differ only in their generic argument; unlike the collection references, a
   * mix-up here is caught by the compiler because the provider types differ.
   */
  private final Provider<SnapshotParser<Channel>> channelSnapshotParserProvider;

  private final Provider<SnapshotParser<Chat>> chatSnapshotParserProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ChatsViewModel_Factory(
      Provider<PrefHelper> prefHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<CollectionReference> chatCollectionsProvider,
      Provider<CollectionReference> userCollectionsProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.resourceProvider = resourceProvider;
    this.conversationCollectionProvider = conversationCollectionProvider;
    this.chatCollectionsProvider = chatCollectionsProvider;
    this.userCollectionsProvider = userCollectionsProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.channelSnapshotParserProvider = channelSnapshotParserProvider;
    this.chatSnapshotParserProvider = chatSnapshotParserProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
  }

  /**
   * Every call builds a new ChatsViewModel and calls get() on all nine providers once each, in
   * declaration order. Whether two calls share a PrefHelper or parser depends only on how those
   * providers are bound, not on this class.
   */
  @Override
  public ChatsViewModel get() {
    return new ChatsViewModel(
        prefHelperProvider.get(),
        resourceProvider.get(),
        conversationCollectionProvider.get(),
        chatCollectionsProvider.get(),
        userCollectionsProvider.get(),
        chatMapperProvider.get(),
        channelSnapshotParserProvider.get(),
        chatSnapshotParserProvider.get(),
        userSnapshotParserProvider.get());
  }

  /**
   * Same effect as the constructor; the argument order must match it exactly, especially for the
   * three same-typed collection providers.
   */
  public static ChatsViewModel_Factory create(
      Provider<PrefHelper> prefHelperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<CollectionReference> chatCollectionsProvider,
      Provider<CollectionReference> userCollectionsProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider) {
    return new ChatsViewModel_Factory(prefHelperProvider, resourceProvider, conversationCollectionProvider, chatCollectionsProvider, userCollectionsProvider, chatMapperProvider, channelSnapshotParserProvider, chatSnapshotParserProvider, userSnapshotParserProvider);
  }

  /**
   * Builds the view model straight from supplied values, skipping the providers; useful where the
   * caller already holds the dependencies. The positional order again matters for the three
   * CollectionReference arguments.
   */
  public static ChatsViewModel newInstance(
      PrefHelper prefHelper,
      ResourceProvider resourceProvider,
      CollectionReference conversationCollection,
      CollectionReference chatCollections,
      CollectionReference userCollections,
      ChatMapper chatMapper,
      SnapshotParser<Channel> channelSnapshotParser,
      SnapshotParser<Chat> chatSnapshotParser,
      SnapshotParser<User> userSnapshotParser) {
    return new ChatsViewModel(prefHelper, resourceProvider, conversationCollection, chatCollections, userCollections, chatMapper, channelSnapshotParser, chatSnapshotParser, userSnapshotParser);
  }
}
