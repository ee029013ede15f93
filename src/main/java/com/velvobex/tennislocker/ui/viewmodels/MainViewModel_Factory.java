/*
 * Supplies MainViewModel instances to Dagger and hands each one a FirebaseFirestore obtained from
 * the stored Provider. newInstance() skips the provider when the caller already holds a Firestore
 * instance.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public MainViewModel_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new view model, and the Firestore handle is asked for only here, so the
    // provider is untouched until then.
    return new MainViewModel(firestoreProvider.get());
  }

  public static MainViewModel_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new MainViewModel_Factory(firestoreProvider);
  }

  public static MainViewModel newInstance(FirebaseFirestore firestore) {
    return new MainViewModel(firestore);
  }
}
