/*
 * Creates ChatTextMapper from a ResourceProvider and a ReactionMapper, both resolved through
 * providers on each get() call. newInstance skips the providers when both are already available.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTextMapper_Factory implements Factory<ChatTextMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Asked once for every get(); this factory keeps nothing between calls.
   */
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatTextMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatTextMapper get() {
    // Each call constructs a new ChatTextMapper, so nothing is reused at this level.
    return new ChatTextMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatTextMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatTextMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * The same construction as get(), from values passed in.
   */
  public static ChatTextMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatTextMapper(resourceProvider, reactionMapper);
  }
}
