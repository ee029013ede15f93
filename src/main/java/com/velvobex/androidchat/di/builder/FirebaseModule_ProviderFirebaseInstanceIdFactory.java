/*
 * Supplies the FirebaseMessaging object returned by the module's providerFirebaseInstanceId
 * method, which takes no arguments, so only the module is stored.
 */
package com.velvobex.androidchat.di.builder;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProviderFirebaseInstanceIdFactory implements Factory<FirebaseMessaging> {
  private final FirebaseModule module;

  public FirebaseModule_ProviderFirebaseInstanceIdFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessaging get() {
    return providerFirebaseInstanceId(module);
  }

  public static FirebaseModule_ProviderFirebaseInstanceIdFactory create(FirebaseModule module) {
    return new FirebaseModule_ProviderFirebaseInstanceIdFactory(module);
  }

  public static FirebaseMessaging providerFirebaseInstanceId(FirebaseModule instance) {
    // Each get call asks the module again rather than reusing an earlier result, and a null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providerFirebaseInstanceId(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
