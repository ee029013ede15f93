/*
 * Supplies ChatPhotoMapper objects, each built from a ResourceProvider and a ReactionMapper pulled
 * from providers on every get() call. newInstance builds one directly from values already in hand.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPhotoMapper_Factory implements Factory<ChatPhotoMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved again on every get(); whether the ReactionMapper is shared depends on this provider.
   */
  private final Provider<ReactionMapper> reactionMapperProvider;

  public ChatPhotoMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.reactionMapperProvider = reactionMapperProvider;
  }

  @Override
  public ChatPhotoMapper get() {
    // A new mapper per call, with the resource provider resolved before the reaction mapper.
    return new ChatPhotoMapper(resourceProvider.get(), reactionMapperProvider.get());
  }

  public static ChatPhotoMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<ReactionMapper> reactionMapperProvider) {
    return new ChatPhotoMapper_Factory(resourceProvider, reactionMapperProvider);
  }

  /**
   * Builds the mapper from values already resolved.
   */
  public static ChatPhotoMapper newInstance(ResourceProvider resourceProvider,
      ReactionMapper reactionMapper) {
    return new ChatPhotoMapper(resourceProvider, reactionMapper);
  }
}
