/*
 * Builds ChatRepositoryImpl objects, which need eleven dependencies: an Android Context, a
 * Firestore collection reference, a FirebaseFirestore instance, six mappers for text, photo,
 * video, audio, attachment and location content, a ResourceProvider and a PrefHelper. Constructing
 * the factory only stores one Provider per dependency and calls none of them. Only get resolves
 * them, in a fixed order, and forwards the values to newInstance, which calls the repository
 * constructor. A caller that already holds all eleven values can call newInstance directly.
 */
package com.velvobex.androidchat.data.repository;

import android.content.Context;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.ChatAttachmentMapper;
import com.velvobex.androidchat.model.ChatAudioMapper;
import com.velvobex.androidchat.model.ChatLocationMapper;
import com.velvobex.androidchat.model.ChatPhotoMapper;
import com.velvobex.androidchat.model.ChatTextMapper;
import com.velvobex.androidchat.model.ChatVideoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  // Eleven Provider fields follow, one for each ChatRepositoryImpl constructor parameter and
  // declared in that parameter order.
  private final Provider<Context> contextProvider;

  private final Provider<CollectionReference> chatReferenceProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<ChatTextMapper> chatTextMapperProvider;

  private final Provider<ChatPhotoMapper> chatPhotoMapperProvider;

  private final Provider<ChatVideoMapper> chatVideoMapperProvider;

  private final Provider<ChatAudioMapper> chatAudioMapperProvider;

  private final Provider<ChatAttachmentMapper> chatAttachmentMapperProvider;

  private final Provider<ChatLocationMapper> chatLocationMapperProvider;

  // This Provider field shares its name with the ResourceProvider type; its get returns the
  // ResourceProvider dependency.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  // The parameter order here, in create and in newInstance must stay aligned with the order used
  // by get. All eleven types differ, so a swapped argument fails to compile rather than passing
  // the wrong object.
  public ChatRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<CollectionReference> chatReferenceProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChatPhotoMapper> chatPhotoMapperProvider,
      Provider<ChatVideoMapper> chatVideoMapperProvider,
      Provider<ChatAudioMapper> chatAudioMapperProvider,
      Provider<ChatAttachmentMapper> chatAttachmentMapperProvider,
      Provider<ChatLocationMapper> chatLocationMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefHelper> prefHelperProvider) {
    this.contextProvider = contextProvider;
    this.chatReferenceProvider = chatReferenceProvider;
    this.firestoreProvider = firestoreProvider;
    this.chatTextMapperProvider = chatTextMapperProvider;
    this.chatPhotoMapperProvider = chatPhotoMapperProvider;
    this.chatVideoMapperProvider = chatVideoMapperProvider;
    this.chatAudioMapperProvider = chatAudioMapperProvider;
    this.chatAttachmentMapperProvider = chatAttachmentMapperProvider;
    this.chatLocationMapperProvider = chatLocationMapperProvider;
    this.resourceProvider = resourceProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Each call invokes all eleven providers once, in declaration order, and returns a new
    // repository. For example, two calls make twenty-two provider calls and produce two separate
    // ChatRepositoryImpl objects. An exception from any provider stops the chain before the
    // constructor runs.
    return newInstance(contextProvider.get(), chatReferenceProvider.get(), firestoreProvider.get(), chatTextMapperProvider.get(), chatPhotoMapperProvider.get(), chatVideoMapperProvider.get(), chatAudioMapperProvider.get(), chatAttachmentMapperProvider.get(), chatLocationMapperProvider.get(), resourceProvider.get(), prefHelperProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<CollectionReference> chatReferenceProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<ChatTextMapper> chatTextMapperProvider,
      Provider<ChatPhotoMapper> chatPhotoMapperProvider,
      Provider<ChatVideoMapper> chatVideoMapperProvider,
      Provider<ChatAudioMapper> chatAudioMapperProvider,
      Provider<ChatAttachmentMapper> chatAttachmentMapperProvider,
      Provider<ChatLocationMapper> chatLocationMapperProvider,
      Provider<ResourceProvider> resourceProvider, Provider<PrefHelper> prefHelperProvider) {
    return new ChatRepositoryImpl_Factory(contextProvider, chatReferenceProvider, firestoreProvider, chatTextMapperProvider, chatPhotoMapperProvider, chatVideoMapperProvider, chatAudioMapperProvider, chatAttachmentMapperProvider, chatLocationMapperProvider, resourceProvider, prefHelperProvider);
  }

  // Arguments pass straight through by position with no null checks, so a null argument reaches
  // ChatRepositoryImpl unchanged.
  public static ChatRepositoryImpl newInstance(Context context, CollectionReference chatReference,
      FirebaseFirestore firestore, ChatTextMapper chatTextMapper,
      ChatPhotoMapper chatPhotoMapper, ChatVideoMapper chatVideoMapper,
      ChatAudioMapper chatAudioMapper, ChatAttachmentMapper chatAttachmentMapper,
      ChatLocationMapper chatLocationMapper, ResourceProvider resourceProvider,
      PrefHelper prefHelper) {
    return new ChatRepositoryImpl(context, chatReference, firestore, chatTextMapper, chatPhotoMapper, chatVideoMapper, chatAudioMapper, chatAttachmentMapper, chatLocationMapper, resourceProvider, prefHelper);
  }
}
