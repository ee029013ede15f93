/*
 * Creates ChannelInfoViewModel objects from four dependencies: get() resolves the resource
 * provider, the conversation collection, the Channel snapshot parser and the preference helper,
 * then newInstance passes them to the ViewModel constructor in that order. Every get() call reads
 * all four providers and constructs a fresh ViewModel, since nothing is stored between calls.
 */
package com.velvobex.androidchat.ui.channel.channels.info;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.Channel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelInfoViewModel_Factory implements Factory<ChannelInfoViewModel> {
  /**
   * Despite its name, this field is a Provider wrapping the ResourceProvider, not the
   * ResourceProvider itself; get() unwraps it once per ViewModel built.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CollectionReference> conversationCollectionProvider;

  /**
   * Supplies the FirebaseUI parser that converts Firestore snapshots into Channel objects for the
   * ViewModel.
   */
  private final Provider<SnapshotParser<Channel>> channelSnapshotParserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public ChannelInfoViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.conversationCollectionProvider = conversationCollectionProvider;
    this.channelSnapshotParserProvider = channelSnapshotParserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public ChannelInfoViewModel get() {
    return newInstance(resourceProvider.get(), conversationCollectionProvider.get(), channelSnapshotParserProvider.get(), prefHelperProvider.get());
  }

  public static ChannelInfoViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> conversationCollectionProvider,
      Provider<SnapshotParser<Channel>> channelSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new ChannelInfoViewModel_Factory(resourceProvider, conversationCollectionProvider, channelSnapshotParserProvider, prefHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold all four values; they reach the
   * constructor unchanged, with no null checks here.
   */
  public static ChannelInfoViewModel newInstance(ResourceProvider resourceProvider,
      CollectionReference conversationCollection, SnapshotParser<Channel> channelSnapshotParser,
      PrefHelper prefHelper) {
    return new ChannelInfoViewModel(resourceProvider, conversationCollection, channelSnapshotParser, prefHelper);
  }
}
