/*
 * Hands Dagger the FirebaseStorage made by BaseNetworkModule.provideFirebaseStorage; unlike its
 * sibling factories it needs no Retrofit or other dependency.
 */
package com.velvobex.tennislocker.di.modules;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNetworkModule_ProvideFirebaseStorageFactory
    implements Factory<FirebaseStorage> {
  private final BaseNetworkModule module;

  public BaseNetworkModule_ProvideFirebaseStorageFactory(BaseNetworkModule module) {
    this.module = module;
  }

  @Override
  public FirebaseStorage get() {
    // Calls the module afresh on each get(); no instance is kept here.
    return provideFirebaseStorage(module);
  }

  public static BaseNetworkModule_ProvideFirebaseStorageFactory create(BaseNetworkModule module) {
    return new BaseNetworkModule_ProvideFirebaseStorageFactory(module);
  }

  public static FirebaseStorage provideFirebaseStorage(BaseNetworkModule instance) {
    // Turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseStorage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
