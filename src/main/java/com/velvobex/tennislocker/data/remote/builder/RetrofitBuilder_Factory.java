/*
 * Builds RetrofitBuilder objects in two steps. The constructor receives a Context. Then
 * RetrofitBuilder_MembersInjector writes an OauthRefreshAuthenticator into the object's field, and
 * only after that is the finished object returned.
 */
package com.velvobex.tennislocker.data.remote.builder;

import android.content.Context;

import com.velvobex.tennislocker.data.remote.auth.OauthRefreshAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitBuilder_Factory implements Factory<RetrofitBuilder> {
  private final Provider<Context> contextProvider;

  private final Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider;

  public RetrofitBuilder_Factory(Provider<Context> contextProvider,
      Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider) {
    this.contextProvider = contextProvider;
    this.oauthRefreshAuthenticatorProvider = oauthRefreshAuthenticatorProvider;
  }

  @Override
  public RetrofitBuilder get() {
    // The authenticator is set after construction. Any code that runs inside RetrofitBuilder's
    // constructor sees the field before this step fills it, so the order of these two lines must
    // stay as it is.
    RetrofitBuilder instance = newInstance(contextProvider.get());
    RetrofitBuilder_MembersInjector.injectOauthRefreshAuthenticator(instance, oauthRefreshAuthenticatorProvider.get());
    return instance;
  }

  public static RetrofitBuilder_Factory create(Provider<Context> contextProvider,
      Provider<OauthRefreshAuthenticator> oauthRefreshAuthenticatorProvider) {
    return new RetrofitBuilder_Factory(contextProvider, oauthRefreshAuthenticatorProvider);
  }

  /**
   * Performs only the constructor step. A caller who uses this directly must call
   * injectOauthRefreshAuthenticator itself, because this path does not fill the field.
   */
  public static RetrofitBuilder newInstance(Context context) {
    return new RetrofitBuilder(context);
  }
}
