/*
 * Builds MediaViewModel instances from four providers. get pulls one value from each provider per
 * call and forwards them through newInstance, which calls the constructor, so every get returns a
 * new view model. create is the static entry that wraps the providers, and newInstance can also be
 * called directly with ready values, skipping the providers.
 */
package com.velvobex.androidchat.ui.channel.media;

import androidx.paging.PagedList;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ChatMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaViewModel_Factory implements Factory<MediaViewModel> {
  private final Provider<CollectionReference> chatCollectionProvider;

  private final Provider<SnapshotParser<Chat>> chatSnapshotParserProvider;

  private final Provider<PagedList.Config> mediaPagedConfigProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  public MediaViewModel_Factory(Provider<CollectionReference> chatCollectionProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<PagedList.Config> mediaPagedConfigProvider,
      Provider<ChatMapper> chatMapperProvider) {
    this.chatCollectionProvider = chatCollectionProvider;
    this.chatSnapshotParserProvider = chatSnapshotParserProvider;
    this.mediaPagedConfigProvider = mediaPagedConfigProvider;
    this.chatMapperProvider = chatMapperProvider;
  }

  @Override
  public MediaViewModel get() {
    // All four values have distinct types, so a reordering fails to compile; a change to the
    // MediaViewModel constructor must be mirrored here, in newInstance, in create and in the field
    // list.
    return newInstance(chatCollectionProvider.get(), chatSnapshotParserProvider.get(), mediaPagedConfigProvider.get(), chatMapperProvider.get());
  }

  public static MediaViewModel_Factory create(
      Provider<CollectionReference> chatCollectionProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<PagedList.Config> mediaPagedConfigProvider,
      Provider<ChatMapper> chatMapperProvider) {
    return new MediaViewModel_Factory(chatCollectionProvider, chatSnapshotParserProvider, mediaPagedConfigProvider, chatMapperProvider);
  }

  public static MediaViewModel newInstance(CollectionReference chatCollection,
      SnapshotParser<Chat> chatSnapshotParser, PagedList.Config mediaPagedConfig,
      ChatMapper chatMapper) {
    return new MediaViewModel(chatCollection, chatSnapshotParser, mediaPagedConfig, chatMapper);
  }
}
