/*
 * Dagger factory that builds a VideoItemMapper from a Context; create wraps a Context provider,
 * and newInstance builds a mapper straight from a given Context.
 */
package com.velvobex.tennislocker.ui.analysis.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoItemMapper_Factory implements Factory<VideoItemMapper> {
  private final Provider<Context> contextProvider;

  public VideoItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoItemMapper get() {
    // Asks the provider for a Context on each call, so every call yields a separate mapper.
    return newInstance(contextProvider.get());
  }

  public static VideoItemMapper_Factory create(Provider<Context> contextProvider) {
    return new VideoItemMapper_Factory(contextProvider);
  }

  public static VideoItemMapper newInstance(Context context) {
    return new VideoItemMapper(context);
  }
}
