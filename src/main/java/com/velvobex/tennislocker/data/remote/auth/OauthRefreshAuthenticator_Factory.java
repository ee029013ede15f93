/*
 * Supplies OauthRefreshAuthenticator objects. get() pulls a Context from the stored provider and
 * passes it to newInstance, which builds a new authenticator on every call.
 */
package com.velvobex.tennislocker.data.remote.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OauthRefreshAuthenticator_Factory implements Factory<OauthRefreshAuthenticator> {
  private final Provider<Context> contextProvider;

  public OauthRefreshAuthenticator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OauthRefreshAuthenticator get() {
    return newInstance(contextProvider.get());
  }

  public static OauthRefreshAuthenticator_Factory create(
      Provider<Context> contextProvider) {
    return new OauthRefreshAuthenticator_Factory(contextProvider);
  }

  /**
   * Builds the authenticator from a Context the caller already holds, without going through any
   * provider.
   */
  public static OauthRefreshAuthenticator newInstance(Context context) {
    return new OauthRefreshAuthenticator(context);
  }
}
