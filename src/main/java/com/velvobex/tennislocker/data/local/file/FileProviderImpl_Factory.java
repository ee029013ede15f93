/*
 * Supplies FileProviderImpl objects to Dagger. The constructor only stores a Context provider.
 * Each get() asks that provider for a Context and passes it to newInstance, which calls the
 * FileProviderImpl constructor, so every call returns a new object.
 */
package com.velvobex.tennislocker.data.local.file;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileProviderImpl_Factory implements Factory<FileProviderImpl> {
  private final Provider<Context> contextProvider;

  public FileProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new FileProviderImpl_Factory(contextProvider);
  }

  public static FileProviderImpl newInstance(Context context) {
    return new FileProviderImpl(context);
  }
}
