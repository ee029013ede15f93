/*
 * Creates ChatAttachmentMapper instances from a ResourceProvider and a ReactionMapper. Both are
 * taken from providers on each get() call, and newInstance skips the providers when the values are
 * already known.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatAttachmentMapper_Factory implements Factory<ChatAttachmentMapper> {
  /**
   * Resolved afresh on each get(); this factory stores no resolved value.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatAttachmentMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatAttachmentMapper get() {
    // Dependencies are resolved in argument order, resource provider first, then the reaction
    // mapper.
    return new ChatAttachmentMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatAttachmentMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatAttachmentMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * Same construction as get(), but with values passed in directly.
   */
  public static ChatAttachmentMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatAttachmentMapper(resourceProvider, reactionMapper);
  }
}
