/*
 * Produces FuncViewModel instances for Dagger from six providers: preferences, the chat and
 * channel collections, a Chat snapshot parser, a reaction mapper and Firebase Storage. The
 * providers are stored when the factory is built and resolved only inside get(). get() passes the
 * results in order to newInstance(), which calls the constructor. The two CollectionReference
 * arguments can only be told apart by position.
 */
package com.velvobex.androidchat.ui.chat.func;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.storage.FirebaseStorage;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.model.Chat;
import com.velvobex.androidchat.model.ReactionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuncViewModel_Factory implements Factory<FuncViewModel> {
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<CollectionReference> chatCollectionProvider;

  /**
   * Same type as the chat collection provider above, so the compiler will not flag swapping the
   * two. Keep their order consistent in every signature in this class.
   */
  private final Provider<CollectionReference> channelReferenceProvider;

  private final Provider<SnapshotParser<Chat>> chatSnapshotParserProvider;

  private final Provider<ReactionMapper> reactionMapperProvider;

  private final Provider<FirebaseStorage> firebaseStorageProvider;

  public FuncViewModel_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelReferenceProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.chatCollectionProvider = chatCollectionProvider;
    this.channelReferenceProvider = channelReferenceProvider;
    this.chatSnapshotParserProvider = chatSnapshotParserProvider;
    this.reactionMapperProvider = reactionMapperProvider;
    this.firebaseStorageProvider = firebaseStorageProvider;
  }

  @Override
  public FuncViewModel get() {
    // Pulls one value from each of the six providers per call and returns a new FuncViewModel
    // built from them.
    return newInstance(prefHelperProvider.get(), chatCollectionProvider.get(), channelReferenceProvider.get(), chatSnapshotParserProvider.get(), reactionMapperProvider.get(), firebaseStorageProvider.get());
  }

  /**
   * Static equivalent of the constructor; the parameter order matches exactly.
   */
  public static FuncViewModel_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<CollectionReference> chatCollectionProvider,
      Provider<CollectionReference> channelReferenceProvider,
      Provider<SnapshotParser<Chat>> chatSnapshotParserProvider,
      Provider<ReactionMapper> reactionMapperProvider,
      Provider<FirebaseStorage> firebaseStorageProvider) {
    return new FuncViewModel_Factory(prefHelperProvider, chatCollectionProvider, channelReferenceProvider, chatSnapshotParserProvider, reactionMapperProvider, firebaseStorageProvider);
  }

  /**
   * Builds the ViewModel straight from resolved values, with chatCollection first and
   * channelReference second.
   */
  public static FuncViewModel newInstance(PrefHelper prefHelper, CollectionReference chatCollection,
      CollectionReference channelReference, SnapshotParser<Chat> chatSnapshotParser,
      ReactionMapper reactionMapper, FirebaseStorage firebaseStorage) {
    return new FuncViewModel(prefHelper, chatCollection, channelReference, chatSnapshotParser, reactionMapper, firebaseStorage);
  }
}
