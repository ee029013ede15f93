/*
 * Wraps a single Context provider so Dagger can build TourRepo; each get reads the provider once
 * and constructs a new TourRepo from it.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourRepo_Factory implements Factory<TourRepo> {
  private final Provider<Context> contextProvider;

  public TourRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TourRepo get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only forwards to the constructor, holding the provider for later get calls.
   */
  public static TourRepo_Factory create(Provider<Context> contextProvider) {
    return new TourRepo_Factory(contextProvider);
  }

  public static TourRepo newInstance(Context context) {
    return new TourRepo(context);
  }
}
