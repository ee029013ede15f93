/*
 * Creates ChannelRepositoryImpl objects from four dependencies: a Firestore collection reference,
 * a ChannelMapper, a PrefHelper and a ResourceProvider. The constructor or create stores one
 * Provider per dependency without calling any of them. get resolves all four at call time and
 * passes them to newInstance, which calls the repository constructor with the same argument order.
 */
package com.velvobex.androidchat.data.repository;

import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.ChannelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelRepositoryImpl_Factory implements Factory<ChannelRepositoryImpl> {
  private final Provider<CollectionReference> channelReferenceProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  // Despite its name, this field is the Provider of ResourceProvider, and its get returns the
  // ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  public ChannelRepositoryImpl_Factory(
      Provider<CollectionReference> channelReferenceProvider,
      Provider<ChannelMapper> channelMapperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.channelReferenceProvider = channelReferenceProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ChannelRepositoryImpl get() {
    // The providers are read in parameter order on every call. Two calls therefore yield two
    // repository objects, each built from whatever the providers return at that moment.
    return newInstance(channelReferenceProvider.get(), channelMapperProvider.get(), prefHelperProvider.get(), resourceProvider.get());
  }

  public static ChannelRepositoryImpl_Factory create(
      Provider<CollectionReference> channelReferenceProvider,
      Provider<ChannelMapper> channelMapperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new ChannelRepositoryImpl_Factory(channelReferenceProvider, channelMapperProvider, prefHelperProvider, resourceProvider);
  }

  public static ChannelRepositoryImpl newInstance(CollectionReference channelReference,
      ChannelMapper channelMapper, PrefHelper prefHelper, ResourceProvider resourceProvider) {
    return new ChannelRepositoryImpl(channelReference, channelMapper, prefHelper, resourceProvider);
  }
}
