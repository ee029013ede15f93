/*
 * Supplies the CollectionReference that the module's providerChatMessages method builds from a
 * FirebaseFirestore instance. get obtains the Firestore instance from the stored provider on each
 * call and passes it through the static helper, and nothing is kept between calls.
 */
package com.velvobex.androidchat.di.builder;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderChatMessagesFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirebaseModule_ProviderChatMessagesFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public CollectionReference get() {
    return providerChatMessages(module, firestoreProvider.get());
  }

  public static FirebaseModule_ProviderChatMessagesFactory create(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirebaseModule_ProviderChatMessagesFactory(module, firestoreProvider);
  }

  public static CollectionReference providerChatMessages(FirebaseModule instance,
      FirebaseFirestore firestore) {
    // Several factories here also yield CollectionReference, so this one differs only in which
    // module method it calls; a null from that method throws with this message.
    return Preconditions.checkNotNull(instance.providerChatMessages(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
