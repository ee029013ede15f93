/*
 * Supplies ChatViewModel instances to Dagger by holding one provider per constructor argument and
 * resolving them only when get() is called. It differs from the action ViewModel factory in its
 * inputs: it takes a ChannelRepository and a Channel snapshot parser, and has no user or channel
 * mapper. get() pulls one value from each provider and forwards them positionally to
 * newInstance(), which calls the constructor. Because the user, chat and channel collections share
 * the type CollectionReference, argument order alone keeps them apart, and any change must be made
 * in all four parameter lists at once.
 */
package com.velvobex.androidchat.ui.chat;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.ChannelRepository;
import com.velvobex.androidchat.data.ChatRepository;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatTextMapper;
import com.velvobex.androidchat.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * This provider and the chat and channel collection providers next to it have the same type.
   * Reordering them in only one signature still compiles but wires the wrong collection into the
   * ViewModel.
   */
  private final Provider<CollectionReference> userCollectionProvider;

  private final Provider<CollectionReference> chatCollectionProvider;

  private final Provider<CollectionReference> channelCollectionProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<SnapshotParser<Chat>> chatSnapshotParserProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  /**
   * The three snapshot parser providers differ by type argument (Chat, User, Channel), so a mix-up
   * among them is a compile error, unlike one among the collections.
   */
  private final Provider<SnapshotParser<Channel>> channelSnapshotParserProvider;

  private final Provider<ChatTextMapper> chatTextMapperProvider;

  /**
   * Only keeps references to the providers; a provider that cannot produce its value will fail
   * later, inside get(), not here.
   */
  public ChatViewModel_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelCollectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<ChatTextMapper> chatTextMapperProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.userCollectionProvider = userCollectionProvider;
    this.chatCollectionProvider = chatCollectionProvider;
    this.channelCollectionProvider = channelCollectionProvider;
    this.resourceProvider = resourceProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.chatSnapshotParserProvider = chatSnapshotParserProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.channelSnapshotParserProvider = channelSnapshotParserProvider;
    this.chatTextMapperProvider = chatTextMapperProvider;
  }

  @Override
  public ChatViewModel get() {
    // Resolves all eleven providers on every call and returns a fresh ChatViewModel, so each call
    // yields a separate ViewModel even if some dependencies are shared.
    return newInstance(prefHelperProvider.get(), userCollectionProvider.get(), chatCollectionProvider.get(), channelCollectionProvider.get(), resourceProvider.get(), chatRepositoryProvider.get(), channelRepositoryProvider.get(), chatSnapshotParserProvider.get(), userSnapshotParserProvider.get(), channelSnapshotParserProvider.get(), chatTextMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with matching parameter order.
   */
  public static ChatViewModel_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> userCollectionProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelCollectionProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<ChatTextMapper> chatTextMapperProvider) {
    return new ChatViewModel_Factory(prefHelperProvider, userCollectionProvider, chatCollectionProvider, channelCollectionProvider, resourceProvider, chatRepositoryProvider, channelRepositoryProvider, chatSnapshotParserProvider, userSnapshotParserProvider, channelSnapshotParserProvider, chatTextMapperProvider);
  }

  /**
   * Direct constructor call with resolved values, usable without any Provider wrapping.
   */
  public static ChatViewModel newInstance(PrefHelper prefHelper, CollectionReference userCollection,
      CollectionReference chatCollection, CollectionReference channelCollection,
      ResourceProvider resourceProvider, ChatRepository chatRepository,
      ChannelRepository channelRepository, SnapshotParser<Chat> chatSnapshotParser,
      SnapshotParser<User> userSnapshotParser, SnapshotParser<Channel> channelSnapshotParser,
      ChatTextMapper chatTextMapper) {
    return new ChatViewModel(prefHelper, userCollection, chatCollection, channelCollection, resourceProvider, chatRepository, channelRepository, chatSnapshotParser, userSnapshotParser, channelSnapshotParser, chatTextMapper);
  }
}
