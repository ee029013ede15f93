/*
 * A Dagger Factory for ChatMessageFeatureImpl, which takes no dependencies: get() and
 * newInstance() each build a fresh instance, and create() returns one shared factory.
 */
package com.velvobex.androidchat;

import dagger.internal.Factory;

public final class ChatMessageFeatureImpl_Factory implements Factory<ChatMessageFeatureImpl> {
  private static final ChatMessageFeatureImpl_Factory INSTANCE = new ChatMessageFeatureImpl_Factory();

  @Override
  public ChatMessageFeatureImpl get() {
    return new ChatMessageFeatureImpl();
  }

  public static ChatMessageFeatureImpl_Factory create() {
    return INSTANCE;
  }

  public static ChatMessageFeatureImpl newInstance() {
    return new ChatMessageFeatureImpl();
  }
}
