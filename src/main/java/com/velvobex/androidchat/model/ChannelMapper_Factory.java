/*
 * Builds ChannelMapper from four dependencies, each resolved through its own Provider on every
 * get(). The static newInstance builds the same object from values already at hand, skipping the
 * providers.
 */
package com.velvobex.androidchat.model;

import com.velvobex.androidchat.data.local.pref.PrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelMapper_Factory implements Factory<ChannelMapper> {
  /**
   * Each of the four providers is called exactly once per get(), in constructor-argument order:
   * prefs, user settings, chat, then access settings.
   */
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<UserSettingMapper> userSettingMapperProvider;

  private final Provider<ChatMapper> chatMapperProvider;

  private final Provider<AccessSettingMapper> accessSettingMapperProvider;

  public ChannelMapper_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<UserSettingMapper> userSettingMapperProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<AccessSettingMapper> accessSettingMapperProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.userSettingMapperProvider = userSettingMapperProvider;
    this.chatMapperProvider = chatMapperProvider;
    this.accessSettingMapperProvider = accessSettingMapperProvider;
  }

  @Override
  public ChannelMapper get() {
    // A new ChannelMapper is made on every call; any reuse of the dependencies depends on how each
    // provider was built.
    return new ChannelMapper(prefHelperProvider.get(), userSettingMapperProvider.get(), chatMapperProvider.get(), accessSettingMapperProvider.get());
  }

  public static ChannelMapper_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<UserSettingMapper> userSettingMapperProvider,
      Provider<ChatMapper> chatMapperProvider,
      Provider<AccessSettingMapper> accessSettingMapperProvider) {
    return new ChannelMapper_Factory(prefHelperProvider, userSettingMapperProvider, chatMapperProvider, accessSettingMapperProvider);
  }

  /**
   * Direct construction for callers that already hold every dependency.
   */
  public static ChannelMapper newInstance(PrefHelper prefHelper,
      UserSettingMapper userSettingMapper, ChatMapper chatMapper,
      AccessSettingMapper accessSettingMapper) {
    return new ChannelMapper(prefHelper, userSettingMapper, chatMapper, accessSettingMapper);
  }
}
