/*
 * Produces ChatVideoMapper by resolving a ResourceProvider and a ReactionMapper through their
 * providers each time get() runs. newInstance gives direct construction for callers that already
 * hold both dependencies.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVideoMapper_Factory implements Factory<ChatVideoMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Called on every get() call, so any reuse of the ReactionMapper depends on how this provider
   * was built.
   */
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatVideoMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatVideoMapper get() {
    // Returns a new mapper each call, with its dependencies resolved in argument order.
    return new ChatVideoMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatVideoMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatVideoMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * Used when the dependencies are already known, without going through the providers.
   */
  public static ChatVideoMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatVideoMapper(resourceProvider, reactionMapper);
  }
}
