/*
 * Supplies ChatAudioMapper objects, each built from a ResourceProvider and a ReactionMapper taken
 * from providers on every get() call. newInstance builds one directly from values the caller
 * already holds.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAudioMapper_Factory implements Factory<ChatAudioMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Called once per get(); whether each call yields the same ReactionMapper depends on this
   * provider.
   */
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatAudioMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatAudioMapper get() {
    // A new ChatAudioMapper is made on every call, so nothing is cached at this level.
    return new ChatAudioMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatAudioMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatAudioMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * A path that skips the providers when both dependencies are already known.
   */
  public static ChatAudioMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatAudioMapper(resourceProvider, reactionMapper);
  }
}
