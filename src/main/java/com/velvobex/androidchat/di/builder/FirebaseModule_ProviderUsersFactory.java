/*
 * Supplies the CollectionReference that the module's providerUsers method builds from a
 * FirebaseFirestore instance. That instance is fetched from the stored provider on every get call
 * and passed with the module to the static helper.
 */
package com.velvobex.androidchat.di.builder;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderUsersFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirebaseModule_ProviderUsersFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public CollectionReference get() {
    return providerUsers(module, firestoreProvider.get());
  }

  public static FirebaseModule_ProviderUsersFactory create(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirebaseModule_ProviderUsersFactory(module, firestoreProvider);
  }

  public static CollectionReference providerUsers(FirebaseModule instance,
      FirebaseFirestore firestore) {
    // A null from the module throws NullPointerException carrying this message, so get never
    // returns null.
    return Preconditions.checkNotNull(instance.providerUsers(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
