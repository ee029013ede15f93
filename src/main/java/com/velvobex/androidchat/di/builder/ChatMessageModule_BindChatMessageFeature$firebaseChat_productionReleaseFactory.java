/*
 * Supplies a ChatMessageFeature by handing a ChatMessageFeatureImpl to the module's bind method
 * and returning what it gives back. get takes an implementation from the stored provider on each
 * call and passes it, with the stored module, to the static helper, which callers that already
 * hold both objects can also use directly.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ChatMessageFeatureImpl;
import com.velvobex.tennislocker.di.features.ChatMessageFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory implements Factory<ChatMessageFeature> {
  private final ChatMessageModule module;

  private final Provider<ChatMessageFeatureImpl> chatMessageFeatureImplProvider;

  public ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory(
      ChatMessageModule module,
      Provider<ChatMessageFeatureImpl> chatMessageFeatureImplProvider) {
    this.module = module;
    this.chatMessageFeatureImplProvider = chatMessageFeatureImplProvider;
  }

  @Override
  public ChatMessageFeature get() {
    // Nothing is cached here, so each get call reaches the provider and the module again.
    return bindChatMessageFeature$firebaseChat_productionRelease(module, chatMessageFeatureImplProvider.get());
  }

  public static ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory create(
      ChatMessageModule module,
      Provider<ChatMessageFeatureImpl> chatMessageFeatureImplProvider) {
    return new ChatMessageModule_BindChatMessageFeature$firebaseChat_productionReleaseFactory(module, chatMessageFeatureImplProvider);
  }

  public static ChatMessageFeature bindChatMessageFeature$firebaseChat_productionRelease(
      ChatMessageModule instance, ChatMessageFeatureImpl chatMessageFeatureImpl) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning.
    return Preconditions.checkNotNull(instance.bindChatMessageFeature$firebaseChat_productionRelease(chatMessageFeatureImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
