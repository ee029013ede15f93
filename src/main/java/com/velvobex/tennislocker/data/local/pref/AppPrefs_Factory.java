/*
 * Supplies AppPrefs objects to Dagger. get() takes a Context from the stored provider on each call
 * and hands it to newInstance, which constructs a new AppPrefs. create() is a static shortcut for
 * the constructor.
 */
package com.velvobex.tennislocker.data.local.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<Context> contextProvider;

  public AppPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefs get() {
    return newInstance(contextProvider.get());
  }

  public static AppPrefs_Factory create(Provider<Context> contextProvider) {
    return new AppPrefs_Factory(contextProvider);
  }

  public static AppPrefs newInstance(Context context) {
    return new AppPrefs(context);
  }
}
