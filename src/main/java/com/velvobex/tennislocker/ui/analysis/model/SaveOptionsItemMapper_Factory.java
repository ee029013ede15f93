/*
 * Dagger factory that builds a SaveOptionsItemMapper from a Context; create wraps a Context
 * provider, and newInstance builds a mapper straight from a given Context.
 */
package com.velvobex.tennislocker.ui.analysis.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOptionsItemMapper_Factory implements Factory<SaveOptionsItemMapper> {
  private final Provider<Context> contextProvider;

  public SaveOptionsItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveOptionsItemMapper get() {
    // Asks the provider for a Context on each call, so every call yields a separate mapper.
    return newInstance(contextProvider.get());
  }

  public static SaveOptionsItemMapper_Factory create(Provider<Context> contextProvider) {
    return new SaveOptionsItemMapper_Factory(contextProvider);
  }

  public static SaveOptionsItemMapper newInstance(Context context) {
    return new SaveOptionsItemMapper(context);
  }
}
