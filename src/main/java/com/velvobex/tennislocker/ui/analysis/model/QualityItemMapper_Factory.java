/*
 * Dagger factory that builds a QualityItemMapper from a Context; create wraps a Context provider,
 * and newInstance builds a mapper straight from a given Context.
 */
package com.velvobex.tennislocker.ui.analysis.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualityItemMapper_Factory implements Factory<QualityItemMapper> {
  private final Provider<Context> contextProvider;

  public QualityItemMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QualityItemMapper get() {
    // Asks the provider for a Context on each call, so every call yields a separate mapper.
    return newInstance(contextProvider.get());
  }

  public static QualityItemMapper_Factory create(Provider<Context> contextProvider) {
    return new QualityItemMapper_Factory(contextProvider);
  }

  public static QualityItemMapper newInstance(Context context) {
    return new QualityItemMapper(context);
  }
}
