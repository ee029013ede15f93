/*
 * Supplies HeaderEncodingInterceptor objects, which take no dependencies, so one shared factory
 * INSTANCE is returned by every create() call.
 */
package com.velvobex.tennislocker.data.remote.interceptor;

import dagger.internal.Factory;

public final class HeaderEncodingInterceptor_Factory implements Factory<HeaderEncodingInterceptor> {
  private static final HeaderEncodingInterceptor_Factory INSTANCE = new HeaderEncodingInterceptor_Factory();

  @Override
  public HeaderEncodingInterceptor get() {
    // The factory is shared, but each get() still constructs a new interceptor.
    return newInstance();
  }

  public static HeaderEncodingInterceptor_Factory create() {
    return INSTANCE;
  }

  public static HeaderEncodingInterceptor newInstance() {
    return new HeaderEncodingInterceptor();
  }
}
