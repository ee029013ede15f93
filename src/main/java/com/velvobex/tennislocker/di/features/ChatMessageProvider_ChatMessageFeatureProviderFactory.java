/*
 * Supplies a ChatMessageFeature by taking an AppComponent from its provider on each get() and
 * passing it to ChatMessageProvider.chatMessageFeatureProvider. The static create and
 * chatMessageFeatureProvider methods let callers build the factory, or run the same construction
 * step directly with a component in hand.
 */
package com.velvobex.tennislocker.di.features;

import com.velvobex.tennislocker.di.AppComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageProvider_ChatMessageFeatureProviderFactory implements Factory<ChatMessageFeature> {
  /**
   * Read only inside get(), so building the factory never resolves an AppComponent.
   */
  private final Provider<AppComponent> baseComponentProvider;

  public ChatMessageProvider_ChatMessageFeatureProviderFactory(
      Provider<AppComponent> baseComponentProvider) {
    this.baseComponentProvider = baseComponentProvider;
  }

  @Override
  public ChatMessageFeature get() {
    return chatMessageFeatureProvider(baseComponentProvider.get());
  }

  public static ChatMessageProvider_ChatMessageFeatureProviderFactory create(
      Provider<AppComponent> baseComponentProvider) {
    return new ChatMessageProvider_ChatMessageFeatureProviderFactory(baseComponentProvider);
  }

  public static ChatMessageFeature chatMessageFeatureProvider(AppComponent baseComponent) {
    return ChatMessageProvider.chatMessageFeatureProvider(baseComponent);
  }
}
