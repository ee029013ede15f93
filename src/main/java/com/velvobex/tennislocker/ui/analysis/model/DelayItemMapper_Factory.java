/*
 * Dagger factory that builds a DelayItemMapper from a Context; create wraps a Context provider,
 * and newInstance builds a mapper straight from a given Context.
 */
package com.velvobex.tennislocker.ui.analysis.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayItemMapper_Factory implements Factory<DelayItemMapper> {
  private final Provider<Context> contextProvider;

  public DelayItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DelayItemMapper get() {
    // Asks the provider for a Context on each call, so every call yields a separate mapper.
    return newInstance(contextProvider.get());
  }

  public static DelayItemMapper_Factory create(Provider<Context> contextProvider) {
    return new DelayItemMapper_Factory(contextProvider);
  }

  public static DelayItemMapper newInstance(Context context) {
    return new DelayItemMapper(context);
  }
}
