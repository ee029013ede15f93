/*
 * Supplies UserMapper objects for Dagger. With no dependencies, one shared factory is enough, but
 * each get() builds a new mapper.
 */
package com.velvobex.androidchat.model;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    // No caching: each call returns a different UserMapper.
    return new UserMapper();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }

  public static UserMapper newInstance() {
    return new UserMapper();
  }
}
