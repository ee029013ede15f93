/*
 * Creates ChatMapper, whose only dependency is a ResourceProvider taken from its provider on each
 * get() call. newInstance offers direct construction for callers that already hold one.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMapper_Factory implements Factory<ChatMapper> {
  /**
   * This provider is called once per get() call; no value is stored here.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ChatMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChatMapper get() {
    // Every call returns a new ChatMapper.
    return new ChatMapper(resourceProvider.get());
  }

  public static ChatMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ChatMapper_Factory(resourceProvider);
  }

  public static ChatMapper newInstance(ResourceProvider resourceProvider) {
    return new ChatMapper(resourceProvider);
  }
}
