/*
 * Builds CreateChannelViewModel objects from five dependencies: a channel repository, a resource
 * provider, a user collection, a User snapshot parser and a preference helper. get() resolves each
 * provider in that order, and newInstance forwards the values to the ViewModel constructor, so
 * every call yields a new ViewModel with freshly resolved dependencies. The static create method
 * builds the factory from providers, while newInstance serves callers that already hold resolved
 * values.
 */
package com.velvobex.androidchat.ui.channel.create;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.ChannelRepository;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChannelViewModel_Factory implements Factory<CreateChannelViewModel> {
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the Firestore CollectionReference passed to the ViewModel as userCollections.
   */
  private final Provider<CollectionReference> userCollectionsProvider;

  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public CreateChannelViewModel_Factory(Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.userCollectionsProvider = userCollectionsProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in that order, and a
   * failure in one provider's get() stops the later ones from being read.
   */
  @Override
  public CreateChannelViewModel get() {
    return newInstance(channelRepositoryProvider.get(), resourceProvider.get(), userCollectionsProvider.get(), userSnapshotParserProvider.get(), prefHelperProvider.get());
  }

  public static CreateChannelViewModel_Factory create(
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CollectionReference> userCollectionsProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new CreateChannelViewModel_Factory(channelRepositoryProvider, resourceProvider, userCollectionsProvider, userSnapshotParserProvider, prefHelperProvider);
  }

  /**
   * The argument order must match the CreateChannelViewModel constructor, which takes the same
   * five types in this order.
   */
  public static CreateChannelViewModel newInstance(ChannelRepository channelRepository,
      ResourceProvider resourceProvider, CollectionReference userCollections,
      SnapshotParser<User> userSnapshotParser, PrefHelper prefHelper) {
    return new CreateChannelViewModel(channelRepository, resourceProvider, userCollections, userSnapshotParser, prefHelper);
  }
}
