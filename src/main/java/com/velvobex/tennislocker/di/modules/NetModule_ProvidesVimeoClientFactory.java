/*
 * Supplies a VimeoClient by passing the Configuration from its provider to
 * NetModule.providesVimeoClient. Each get call asks the provider again and calls the module anew,
 * since nothing is cached here. The static methods allow building the factory or calling the
 * module directly.
 */
package com.velvobex.tennislocker.di.modules;

import com.vimeo.networking.Configuration;
import com.vimeo.networking.VimeoClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvidesVimeoClientFactory implements Factory<VimeoClient> {
  private final NetModule module;

  private final Provider<Configuration> configurationProvider;

  public NetModule_ProvidesVimeoClientFactory(NetModule module,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public VimeoClient get() {
    // The configuration provider can itself be a NetModule_ProvideVimeoConfigFactory, in which
    // case every call here also builds a fresh Configuration first.
    return providesVimeoClient(module, configurationProvider.get());
  }

  public static NetModule_ProvidesVimeoClientFactory create(NetModule module,
      Provider<Configuration> configurationProvider) {
    return new NetModule_ProvidesVimeoClientFactory(module, configurationProvider);
  }

  public static VimeoClient providesVimeoClient(NetModule instance, Configuration config) {
    // A null client from the module becomes a NullPointerException carrying this message, so
    // dependents never receive null.
    return Preconditions.checkNotNull(instance.providesVimeoClient(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
