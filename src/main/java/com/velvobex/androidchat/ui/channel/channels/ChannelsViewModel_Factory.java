/*
 * Builds ChannelsViewModel instances: get() asks each of the three providers for a value and
 * passes them, in constructor order, to newInstance, which calls the ViewModel constructor
 * directly. Nothing is cached between calls, so every get() produces a new ViewModel.
 */
package com.velvobex.androidchat.ui.channel.channels;

import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.ChatMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsViewModel_Factory implements Factory<ChannelsViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  /**
   * Supplies the Firestore CollectionReference that the ViewModel receives as its conversation
   * collection; which collection that is depends on how the provider is bound.
   */
  private final Provider<CollectionReference> conversationCollectionProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  public ChannelsViewModel_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<ChatMapper> chatMapperProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.conversationCollectionProvider = conversationCollectionProvider;
    this.chatMapperProvider = chatMapperProvider;
  }

  @Override
  public ChannelsViewModel get() {
    return newInstance(prefHelperProvider.get(), conversationCollectionProvider.get(), chatMapperProvider.get());
  }

  public static ChannelsViewModel_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<ChatMapper> chatMapperProvider) {
    return new ChannelsViewModel_Factory(prefHelperProvider, conversationCollectionProvider, chatMapperProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the ViewModel without providers;
   * the argument order matches the ChannelsViewModel constructor.
   */
  public static ChannelsViewModel newInstance(PrefHelper prefHelper, CollectionReference conversationCollection,
      ChatMapper chatMapper) {
    return new ChannelsViewModel(prefHelper, conversationCollection, chatMapper);
  }
}
