/*
 * Supplies the CollectionReference that the module's providerConversations method builds from a
 * FirebaseFirestore instance. get takes that instance from the stored provider on every call and
 * passes it, with the module, through the static helper, so no reference is kept between calls.
 */
package com.velvobex.androidchat.di.builder;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderConversationsFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirebaseModule_ProviderConversationsFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public CollectionReference get() {
    return providerConversations(module, firestoreProvider.get());
  }

  public static FirebaseModule_ProviderConversationsFactory create(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirebaseModule_ProviderConversationsFactory(module, firestoreProvider);
  }

  public static CollectionReference providerConversations(FirebaseModule instance,
      FirebaseFirestore firestore) {
    // A null reference from the module throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providerConversations(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
