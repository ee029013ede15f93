/*
 * Hands Dagger the FirebaseFirestore built by BaseFirestoreModule; get() and the static create and
 * provider methods all lead to one module call.
 */
package com.velvobex.tennislocker.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseFirestoreModule_ProviderFirebaseFirestoreFactory
    implements Factory<FirebaseFirestore> {
  private final BaseFirestoreModule module;

  public BaseFirestoreModule_ProviderFirebaseFirestoreFactory(BaseFirestoreModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    // No caching here: each get() calls the module again.
    return providerFirebaseFirestore(module);
  }

  public static BaseFirestoreModule_ProviderFirebaseFirestoreFactory create(
      BaseFirestoreModule module) {
    return new BaseFirestoreModule_ProviderFirebaseFirestoreFactory(module);
  }

  public static FirebaseFirestore providerFirebaseFirestore(BaseFirestoreModule instance) {
    // A null result throws NullPointerException with this message rather than reaching an
    // injection site.
    return Preconditions.checkNotNull(instance.providerFirebaseFirestore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
