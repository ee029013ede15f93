/*
 * Provides FirebaseAuth by calling BaseFirestoreModule.providerFirebaseAuth with no arguments.
 * Unlike the other factories here, it depends on no Provider, so get() only delegates to the
 * module and null-checks the result.
 */
package com.velvobex.tennislocker.di.modules;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseFirestoreModule_ProviderFirebaseAuthFactory
    implements Factory<FirebaseAuth> {
  private final BaseFirestoreModule module;

  public BaseFirestoreModule_ProviderFirebaseAuthFactory(BaseFirestoreModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAuth get() {
    return providerFirebaseAuth(module);
  }

  public static BaseFirestoreModule_ProviderFirebaseAuthFactory create(BaseFirestoreModule module) {
    return new BaseFirestoreModule_ProviderFirebaseAuthFactory(module);
  }

  public static FirebaseAuth providerFirebaseAuth(BaseFirestoreModule instance) {
    // A null FirebaseAuth from the module is turned into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(instance.providerFirebaseAuth(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
