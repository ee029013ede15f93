/*
 * Produces WebProviderImpl objects that take no dependencies, so a single shared factory object
 * serves every caller.
 */
package com.velvobex.androidchat.data.remote.web;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebProviderImpl_Factory implements Factory<WebProviderImpl> {
  private static final WebProviderImpl_Factory INSTANCE = new WebProviderImpl_Factory();

  @Override
  public WebProviderImpl get() {
    // Each call builds a new WebProviderImpl; only the factory itself is shared.
    return newInstance();
  }

  public static WebProviderImpl_Factory create() {
    return INSTANCE;
  }

  public static WebProviderImpl newInstance() {
    return new WebProviderImpl();
  }
}
