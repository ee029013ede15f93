/*
 * Builds MembersViewModel instances from five providers: the conversation collection, a channel
 * snapshot parser, the user repository, a user setting mapper and a resource provider. Each get
 * call pulls one value from every provider and passes them through newInstance into the
 * constructor, so each call yields a new view model. create wraps the providers, and newInstance
 * takes ready values directly.
 */
package com.velvobex.androidchat.ui.channel.members;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.UserRepository;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.Channel;
import com.velvobex.androidchat.model.UserSettingMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembersViewModel_Factory implements Factory<MembersViewModel> {
  private final Provider<CollectionReference> conversationCollectionProvider;

  private final Provider<SnapshotParser<Channel>> channelSnapshotParserProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserSettingMapper> userSettingMapperProvider;

  /**
   * Despite its name this field is the Provider wrapping a ResourceProvider; get unwraps it with
   * resourceProvider.get(), while in newInstance the same name denotes the ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public MembersViewModel_Factory(Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingMapper> userSettingMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.conversationCollectionProvider = conversationCollectionProvider;
    this.channelSnapshotParserProvider = channelSnapshotParserProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userSettingMapperProvider = userSettingMapperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MembersViewModel get() {
    // All five arguments have distinct types, so the compiler rejects a reordering; a change to
    // the MembersViewModel constructor must be repeated here, in newInstance, in create and in
    // this factory's constructor.
    return newInstance(conversationCollectionProvider.get(), channelSnapshotParserProvider.get(), userRepositoryProvider.get(), userSettingMapperProvider.get(), resourceProvider.get());
  }

  public static MembersViewModel_Factory create(
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserSettingMapper> userSettingMapperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new MembersViewModel_Factory(conversationCollectionProvider, channelSnapshotParserProvider, userRepositoryProvider, userSettingMapperProvider, resourceProvider);
  }

  public static MembersViewModel newInstance(CollectionReference conversationCollection,
      SnapshotParser<Channel> channelSnapshotParser, UserRepository userRepository,
      UserSettingMapper userSettingMapper, ResourceProvider resourceProvider) {
    return new MembersViewModel(conversationCollection, channelSnapshotParser, userRepository, userSettingMapper, resourceProvider);
  }
}
