/*
 * Sets four dependencies on a FirestorageUploadService: a chat repository, a channel repository,
 * preference helper and Firebase storage. The injector keeps one Provider for each dependency.
 * injectMembers draws a value from each provider and hands it to the matching static setter. The
 * setters write straight into the service's fields, so those fields cannot be private.
 */
package com.velvobex.androidchat.service;

import com.google.firebase.storage.FirebaseStorage;
import com.velvobex.androidchat.data.ChannelRepository;
import com.velvobex.androidchat.data.ChatRepository;
import com.velvobex.androidchat.data.local.pref.PrefHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirestorageUploadService_MembersInjector implements MembersInjector<FirestorageUploadService> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public FirestorageUploadService_MembersInjector(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  /**
   * Returns a new injector on every call, wrapping the same four providers.
   */
  public static MembersInjector<FirestorageUploadService> create(
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<PrefHelper> prefHelperProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new FirestorageUploadService_MembersInjector(chatRepositoryProvider, channelRepositoryProvider, prefHelperProvider, firebaseStorageProvider);
  }

  /**
   * Calls get on every provider once per injected instance, in this fixed order, so whether two
   * services share a repository depends on how each provider was scoped.
   */
  @Override
  public void injectMembers(FirestorageUploadService instance) {
    injectChatRepository(instance, chatRepositoryProvider.get());
    injectChannelRepository(instance, channelRepositoryProvider.get());
    injectPrefHelper(instance, prefHelperProvider.get());
    injectFirebaseStorage(instance, firebaseStorageProvider.get());
  }

  /**
   * Static so the field can be assigned with an already obtained value, without building an
   * injector.
   */
  public static void injectChatRepository(FirestorageUploadService instance,
      ChatRepository chatRepository) {
    instance.chatRepository = chatRepository;
  }

  public static void injectChannelRepository(FirestorageUploadService instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }

  public static void injectPrefHelper(FirestorageUploadService instance, PrefHelper prefHelper) {
    instance.prefHelper = prefHelper;
  }

  public static void injectFirebaseStorage(FirestorageUploadService instance,
      FirebaseStorage firebaseStorage) {
    instance.firebaseStorage = firebaseStorage;
  }
}
