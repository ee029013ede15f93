/*
 * Builds an AppPrefs from a Context. The factory keeps a Provider of Context, and each get call
 * asks it for a Context and passes that to newInstance, which runs the AppPrefs constructor.
 */
package com.velvobex.androidchat.data.local.pref;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPrefs_Factory implements Factory<AppPrefs> {
  private final Provider<Context> mContextProvider;

  public AppPrefs_Factory(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  @Override
  public AppPrefs get() {
    return newInstance(mContextProvider.get());
  }

  public static AppPrefs_Factory create(Provider<Context> mContextProvider) {
    return new AppPrefs_Factory(mContextProvider);
  }

  public static AppPrefs newInstance(Context mContext) {
    return new AppPrefs(mContext);
  }
}
