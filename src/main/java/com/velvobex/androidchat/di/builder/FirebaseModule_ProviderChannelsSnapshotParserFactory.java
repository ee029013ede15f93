/*
 * Supplies a SnapshotParser for Channel values by giving a ChannelMapper to the module's
 * providerChannelsSnapshotParser method. get fetches the mapper from the stored provider on each
 * call and routes it through the static helper, which callers holding a module and a mapper can
 * also use directly.
 */
package com.velvobex.androidchat.di.builder;

import com.firebase.ui.firestore.SnapshotParser;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.ChannelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderChannelsSnapshotParserFactory implements Factory<SnapshotParser<Channel>> {
  private final FirebaseModule module;

  private final Provider<ChannelMapper> channelMapperProvider;

  public FirebaseModule_ProviderChannelsSnapshotParserFactory(FirebaseModule module,
      Provider<ChannelMapper> channelMapperProvider) {
    this.module = module;
    this.channelMapperProvider = channelMapperProvider;
  }

  @Override
  public SnapshotParser<Channel> get() {
    // The mapper is requested before the module is called, so a failing mapper provider stops get
    // before any parser is built.
    return providerChannelsSnapshotParser(module, channelMapperProvider.get());
  }

  public static FirebaseModule_ProviderChannelsSnapshotParserFactory create(FirebaseModule module,
      Provider<ChannelMapper> channelMapperProvider) {
    return new FirebaseModule_ProviderChannelsSnapshotParserFactory(module, channelMapperProvider);
  }

  public static SnapshotParser<Channel> providerChannelsSnapshotParser(FirebaseModule instance,
      ChannelMapper channelMapper) {
    return Preconditions.checkNotNull(instance.providerChannelsSnapshotParser(channelMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
