/*
 * Provides UserSettingMapper for Dagger. The mapper's constructor takes no dependencies, so create
 * hands out one stateless shared factory, while get() still builds a new mapper each time.
 */
package com.velvobex.androidchat.model;

import dagger.internal.Factory;

public final class UserSettingMapper_Factory implements Factory<UserSettingMapper> {
  /**
   * Shared because the factory holds no state.
   */
  private static final UserSettingMapper_Factory INSTANCE = new UserSettingMapper_Factory();

  @Override
  public UserSettingMapper get() {
    // Each call builds a new mapper, so instances are never reused here.
    return new UserSettingMapper();
  }

  public static UserSettingMapper_Factory create() {
    return INSTANCE;
  }

  public static UserSettingMapper newInstance() {
    return new UserSettingMapper();
  }
}
