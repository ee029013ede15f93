/*
 * Builds ReactionMapper from a ResourceProvider resolved through its provider on each get() call.
 * The same mapper type is a dependency of the chat content mappers' factories.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionMapper_Factory implements Factory<ReactionMapper> {
  /**
   * Called once per get(); the factory stores no resolved value.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public ReactionMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ReactionMapper get() {
    // A new ReactionMapper per call, so each call returns a different object.
    return new ReactionMapper(resourceProvider.get());
  }

  public static ReactionMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ReactionMapper_Factory(resourceProvider);
  }

  /**
   * Direct construction from a resource provider that is already known.
   */
  public static ReactionMapper newInstance(ResourceProvider resourceProvider) {
    return new ReactionMapper(resourceProvider);
  }
}
