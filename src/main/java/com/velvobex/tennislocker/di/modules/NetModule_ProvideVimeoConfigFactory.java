/*
 * Supplies a Vimeo networking Configuration by passing the Context from its provider to
 * NetModule.provideVimeoConfig. Each get call reads the provider again and builds a new value,
 * since nothing is cached here. The static create and provideVimeoConfig let callers build the
 * factory or call the module directly.
 */
package com.velvobex.tennislocker.di.modules;

import android.content.Context;

import com.vimeo.networking.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetModule_ProvideVimeoConfigFactory implements Factory<Configuration> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideVimeoConfigFactory(NetModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    return provideVimeoConfig(module, contextProvider.get());
  }

  public static NetModule_ProvideVimeoConfigFactory create(NetModule module,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideVimeoConfigFactory(module, contextProvider);
  }

  public static Configuration provideVimeoConfig(NetModule instance, Context context) {
    // A null returned by the module becomes a NullPointerException carrying this message, instead
    // of a null leaking into dependents.
    return Preconditions.checkNotNull(instance.provideVimeoConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
