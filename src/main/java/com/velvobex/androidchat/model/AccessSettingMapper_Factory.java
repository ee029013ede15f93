/*
 * Supplies AccessSettingMapper objects for Dagger. The constructor takes no dependencies, so one
 * shared factory instance serves every caller, yet each get() still builds a new mapper.
 */
package com.velvobex.androidchat.model;

import dagger.internal.Factory;

public final class AccessSettingMapper_Factory implements Factory<AccessSettingMapper> {
  /**
   * A single factory is enough because it holds no state.
   */
  private static final AccessSettingMapper_Factory INSTANCE = new AccessSettingMapper_Factory();

  @Override
  public AccessSettingMapper get() {
    // No caching here: two calls return two different mappers.
    return new AccessSettingMapper();
  }

  public static AccessSettingMapper_Factory create() {
    return INSTANCE;
  }

  public static AccessSettingMapper newInstance() {
    return new AccessSettingMapper();
  }
}
