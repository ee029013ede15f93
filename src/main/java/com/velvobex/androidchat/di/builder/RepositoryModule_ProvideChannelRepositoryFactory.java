/*
 * Provides ChannelRepository for Dagger. It asks a Provider for a ChannelRepositoryImpl, passes it
 * to RepositoryModule.provideChannelRepository, and rejects a null result with a
 * NullPointerException. create and the constructor build the same object.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.ChannelRepository;
import com.velvobex.androidchat.data.repository.ChannelRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  /**
   * The module instance whose provideChannelRepository method decides which object is exposed as
   * ChannelRepository.
   */
  private final RepositoryModule module;

  /**
   * This provider is asked again on each get() call, so whether the implementation is shared
   * depends on how the provider itself was built.
   */
  private final Provider<ChannelRepositoryImpl> channelRepositoryImplProvider;

  public RepositoryModule_ProvideChannelRepositoryFactory(RepositoryModule module,
      Provider<ChannelRepositoryImpl> channelRepositoryImplProvider) {
    this.module = module;
    this.channelRepositoryImplProvider = channelRepositoryImplProvider;
  }

  @Override
  public ChannelRepository get() {
    // The implementation is resolved first, then handed to the module method.
    return provideChannelRepository(module, channelRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideChannelRepositoryFactory create(RepositoryModule module,
      Provider<ChannelRepositoryImpl> channelRepositoryImplProvider) {
    return new RepositoryModule_ProvideChannelRepositoryFactory(module, channelRepositoryImplProvider);
  }

  public static ChannelRepository provideChannelRepository(RepositoryModule instance,
      ChannelRepositoryImpl channelRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideChannelRepository(channelRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
