/*
 * Produces ChatLocationMapper by resolving a ResourceProvider and a ReactionMapper through
 * providers on every get() call. The static newInstance creates the same object from values
 * already resolved, with no providers involved.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLocationMapper_Factory implements Factory<ChatLocationMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Consulted again each time get() runs, because this factory keeps no resolved dependency.
   */
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatLocationMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatLocationMapper get() {
    // Each call returns a new mapper, with the resource provider resolved before the reaction
    // mapper.
    return new ChatLocationMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatLocationMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatLocationMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * Direct construction from values that are already resolved.
   */
  public static ChatLocationMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatLocationMapper(resourceProvider, reactionMapper);
  }
}
