/*
 * Dagger factory for HeaderInterceptor: get() asks the Context provider for a Context on every
 * call and builds a new interceptor from it. create wraps a provider, and newInstance builds one
 * directly.
 */
package com.velvobex.tennislocker.data.remote.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public HeaderInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance(contextProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<Context> contextProvider) {
    return new HeaderInterceptor_Factory(contextProvider);
  }

  public static HeaderInterceptor newInstance(Context context) {
    return new HeaderInterceptor(context);
  }
}
