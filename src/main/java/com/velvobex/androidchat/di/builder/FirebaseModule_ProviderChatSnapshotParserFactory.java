/*
 * Supplies a SnapshotParser for Chat values by passing seven mappers to the module's
 * providerChatSnapshotParser method. Each mapper comes from its own provider, stored at
 * construction in the same order the module method takes them. get pulls all seven on every call,
 * from the general ChatMapper through attachment, location, photo, text, audio and video, then
 * hands them with the module to the static helper, which throws if the module returns null.
 */
package com.velvobex.androidchat.di.builder;

import com.firebase.ui.firestore.SnapshotParser;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatAttachmentMapper;
import com.velvobex.androidchat.model.ChatAudioMapper;
import com.velvobex.androidchat.model.ChatLocationMapper;
import com.velvobex.androidchat.model.ChatMapper;
import com.velvobex.androidchat.model.ChatPhotoMapper;
import com.velvobex.androidchat.model.ChatTextMapper;
import com.velvobex.androidchat.model.ChatVideoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderChatSnapshotParserFactory implements Factory<SnapshotParser<Chat>> {
  private final FirebaseModule module;

  /**
   * Each provider field is read only in get; the field order matches the parameter order of
   * create, the constructor and the module method, so adding a mapper means extending all four
   * lists in step.
   */
  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<ChatAttachmentMapper> chatAttachmentMapperProvider;

  private final Provider<ChatLocationMapper> chatLocationMapperProvider;

  private final Provider<ChatPhotoMapper> chatPhotoMapperProvider;

  private final Provider<ChatTextMapper> chatTextMapperProvider;

  private final Provider<ChatAudioMapper> chatAudioMapperProvider;

  private final Provider<ChatVideoMapper> chatVideoMapperProvider;

  /**
   * The constructor only stores references; no provider is touched until get runs.
   */
  public FirebaseModule_ProviderChatSnapshotParserFactory(FirebaseModule module,
      Provider<ChatMapper> chatMapperProvider,
      Provider<ChatAttachmentMapper> chatAttachmentMapperProvider,
      Provider<ChatLocationMapper> chatLocationMapperProvider,
      Provider<ChatPhotoMapper> chatPhotoMapperProvider,
      Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChatAudioMapper> chatAudioMapperProvider,
      Provider<ChatVideoMapper> chatVideoMapperProvider) {
    this.module = module;
    this.chatMapperProvider = chatMapperProvider;
    this.chatAttachmentMapperProvider = chatAttachmentMapperProvider;
    this.chatLocationMapperProvider = chatLocationMapperProvider;
    this.chatPhotoMapperProvider = chatPhotoMapperProvider;
    this.chatTextMapperProvider = chatTextMapperProvider;
    this.chatAudioMapperProvider = chatAudioMapperProvider;
    this.chatVideoMapperProvider = chatVideoMapperProvider;
  }

  @Override
  public SnapshotParser<Chat> get() {
    // All seven providers are queried in argument order before the module runs, so a failure in
    // any of them ends get before a parser exists.
    return providerChatSnapshotParser(module, chatMapperProvider.get(), chatAttachmentMapperProvider.get(), chatLocationMapperProvider.get(), chatPhotoMapperProvider.get(), chatTextMapperProvider.get(), chatAudioMapperProvider.get(), chatVideoMapperProvider.get());
  }

  public static FirebaseModule_ProviderChatSnapshotParserFactory create(FirebaseModule module,
      Provider<ChatMapper> chatMapperProvider,
      Provider<ChatAttachmentMapper> chatAttachmentMapperProvider,
      Provider<ChatLocationMapper> chatLocationMapperProvider,
      Provider<ChatPhotoMapper> chatPhotoMapperProvider,
      Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChatAudioMapper> chatAudioMapperProvider,
      Provider<ChatVideoMapper> chatVideoMapperProvider) {
    // create is a plain shortcut for the constructor, passing each provider in the same position.
    return new FirebaseModule_ProviderChatSnapshotParserFactory(module, chatMapperProvider, chatAttachmentMapperProvider, chatLocationMapperProvider, chatPhotoMapperProvider, chatTextMapperProvider, chatAudioMapperProvider, chatVideoMapperProvider);
  }

  public static SnapshotParser<Chat> providerChatSnapshotParser(FirebaseModule instance,
      ChatMapper chatMapper, ChatAttachmentMapper chatAttachmentMapper,
      ChatLocationMapper chatLocationMapper, ChatPhotoMapper chatPhotoMapper,
      ChatTextMapper chatTextMapper, ChatAudioMapper chatAudioMapper,
      ChatVideoMapper chatVideoMapper) {
    // A null parser from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerChatSnapshotParser(chatMapper, chatAttachmentMapper, chatLocationMapper, chatPhotoMapper, chatTextMapper, chatAudioMapper, chatVideoMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
