/*
 * Builds ChatActionViewModel instances for Dagger from eleven providers, one per constructor
 * argument. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() then asks each provider once and passes the results, in order, to
 * newInstance(), which calls the ViewModel constructor. newInstance() can also be called directly
 * with ready-made values, skipping the providers altogether. Three arguments share the type
 * CollectionReference, so their position in each parameter list is the only thing that tells the
 * user, chat and channel collections apart.
 */
package com.velvobex.androidchat.ui.chat;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.ChatRepository;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.ChannelMapper;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatTextMapper;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.model.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatActionViewModel_Factory implements Factory<ChatActionViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * The user, chat and channel collection providers all have the same type, so the compiler cannot
   * catch a swap. Keep their order identical in the constructor, create(), get() and
   * newInstance(), or a ViewModel will silently read from the wrong collection.
   */
  private final Provider<CollectionReference> userCollectionProvider;

  private final Provider<CollectionReference> chatCollectionProvider;

  private final Provider<CollectionReference> channelCollectionProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<SnapshotParser<Chat>> chatSnapshotParserProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  private final Provider<ChatTextMapper> chatTextMapperProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  /**
   * Stores the providers without calling them, so building the factory is cheap and none of the
   * dependencies needs to exist yet.
   */
  public ChatActionViewModel_Factory(
      Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelCollectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.userCollectionProvider = userCollectionProvider;
    this.chatCollectionProvider = chatCollectionProvider;
    this.channelCollectionProvider = channelCollectionProvider;
    this.resourceProvider = resourceProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.userMapperProvider = userMapperProvider;
    this.chatSnapshotParserProvider = chatSnapshotParserProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.chatTextMapperProvider = chatTextMapperProvider;
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public ChatActionViewModel get() {
    // Each call asks all eleven providers again and returns a new ChatActionViewModel. Whether the
    // objects inside are shared between calls depends only on how each provider is bound. The
    // argument order here must match newInstance() position by position.
    return newInstance(prefHelperProvider.get(), userCollectionProvider.get(), chatCollectionProvider.get(), channelCollectionProvider.get(), resourceProvider.get(), chatRepositoryProvider.get(), userMapperProvider.get(), chatSnapshotParserProvider.get(), userSnapshotParserProvider.get(), chatTextMapperProvider.get(), channelMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order; it adds no
   * checks or caching.
   */
  public static ChatActionViewModel_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelCollectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<UserMapper> userMapperProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChannelMapper> channelMapperProvider) {
    return new ChatActionViewModel_Factory(prefHelperProvider, userCollectionProvider, chatCollectionProvider, channelCollectionProvider, resourceProvider, chatRepositoryProvider, userMapperProvider, chatSnapshotParserProvider, userSnapshotParserProvider, chatTextMapperProvider, channelMapperProvider);
  }

  /**
   * Constructs the ViewModel from already resolved values; get() takes this same path once it has
   * pulled a value from every provider.
   */
  public static ChatActionViewModel newInstance(PrefHelper prefHelper,
      CollectionReference userCollection, CollectionReference chatCollection,
      CollectionReference channelCollection, ResourceProvider resourceProvider,
      ChatRepository chatRepository, UserMapper userMapper, SnapshotParser<Chat> chatSnapshotParser,
      SnapshotParser<User> userSnapshotParser, ChatTextMapper chatTextMapper,
      ChannelMapper channelMapper) {
    return new ChatActionViewModel(prefHelper, userCollection, chatCollection, channelCollection, resourceProvider, chatRepository, userMapper, chatSnapshotParser, userSnapshotParser, chatTextMapper, channelMapper);
  }
}
