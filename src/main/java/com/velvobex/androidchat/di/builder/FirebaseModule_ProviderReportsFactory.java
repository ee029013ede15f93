/*
 * Supplies the CollectionReference produced by the module's providerReports method from a
 * FirebaseFirestore instance. get draws that instance from the stored provider on each call and
 * routes it through the static helper, which callers holding both objects can use directly.
 */
package com.velvobex.androidchat.di.builder;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderReportsFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  private final Provider<FirebaseFirestore> firestoreProvider;

  public FirebaseModule_ProviderReportsFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public CollectionReference get() {
    return providerReports(module, firestoreProvider.get());
  }

  public static FirebaseModule_ProviderReportsFactory create(FirebaseModule module,
      Provider<FirebaseFirestore> firestoreProvider) {
    return new FirebaseModule_ProviderReportsFactory(module, firestoreProvider);
  }

  public static CollectionReference providerReports(FirebaseModule instance,
      FirebaseFirestore firestore) {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerReports(firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
