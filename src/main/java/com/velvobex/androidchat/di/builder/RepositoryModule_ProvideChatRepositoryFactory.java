/*
 * Builds ChatRepository for Dagger. Each get() pulls a ChatRepositoryImpl from its provider and
 * passes it to RepositoryModule.provideChatRepository. The static helper wraps that call and
 * throws NullPointerException if the module returns null.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.ChatRepository;
import com.velvobex.androidchat.data.repository.ChatRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  /**
   * Holds the module so that its provideChatRepository method can decide how the implementation
   * becomes the interface.
   */
  private final RepositoryModule module;

  /**
   * This provider is called once per get(); this class keeps no result between calls.
   */
  private final Provider<ChatRepositoryImpl> chatRepositoryImplProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(RepositoryModule module,
      Provider<ChatRepositoryImpl> chatRepositoryImplProvider) {
    this.module = module;
    this.chatRepositoryImplProvider = chatRepositoryImplProvider;
  }

  @Override
  public ChatRepository get() {
    // The dependency is resolved before the module method runs, so a failure in the provider comes
    // up here.
    return provideChatRepository(module, chatRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideChatRepositoryFactory create(RepositoryModule module,
      Provider<ChatRepositoryImpl> chatRepositoryImplProvider) {
    return new RepositoryModule_ProvideChatRepositoryFactory(module, chatRepositoryImplProvider);
  }

  /**
   * Can be called directly with a ready implementation. A null from the module becomes a
   * NullPointerException carrying the quoted message.
   */
  public static ChatRepository provideChatRepository(RepositoryModule instance,
      ChatRepositoryImpl chatRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideChatRepository(chatRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
