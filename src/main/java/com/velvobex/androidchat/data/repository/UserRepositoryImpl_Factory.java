/*
 * Makes UserRepositoryImpl objects from six dependencies: a Firestore collection reference,
 * FirebaseAuth, a ResourceProvider, a UserMapper, a PrefHelper and a FirebaseUI SnapshotParser
 * that turns snapshots into User objects. The providers are stored when the factory is built and
 * resolved only inside get. get then passes the six values, in constructor order, to newInstance.
 */
package com.velvobex.androidchat.data.repository;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.velvobex.androidchat.data.local.pref.PrefHelper;
import com.velvobex.androidchat.data.local.resource.ResourceProvider;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.model.UserMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CollectionReference> userReferenceProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  // The parser is FirebaseUI's SnapshotParser parameterised on User, so a parser for any other
  // model type cannot be bound to this field.
  private final Provider<SnapshotParser<User>> userSnapshotParserProvider;

  public UserRepositoryImpl_Factory(Provider<CollectionReference> userReferenceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserMapper> userMapperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider) {
    this.userReferenceProvider = userReferenceProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.resourceProvider = resourceProvider;
    this.userMapperProvider = userMapperProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.userSnapshotParserProvider = userSnapshotParserProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Every call resolves the six providers afresh and builds a new UserRepositoryImpl.
    // FirebaseAuth and the other values are whatever the providers return at that moment.
    return newInstance(userReferenceProvider.get(), firebaseAuthProvider.get(), resourceProvider.get(), userMapperProvider.get(), prefHelperProvider.get(), userSnapshotParserProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<CollectionReference> userReferenceProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<ResourceProvider> resourceProvider,
      Provider<UserMapper> userMapperProvider, Provider<PrefHelper> prefHelperProvider,
      Provider<SnapshotParser<User>> userSnapshotParserProvider) {
    return new UserRepositoryImpl_Factory(userReferenceProvider, firebaseAuthProvider, resourceProvider, userMapperProvider, prefHelperProvider, userSnapshotParserProvider);
  }

  // Arguments go to the constructor unchanged and in the same order. Any reordering of the
  // UserRepositoryImpl parameters therefore needs matching edits here, in get and in create.
  public static UserRepositoryImpl newInstance(CollectionReference userReference,
      FirebaseAuth firebaseAuth, ResourceProvider resourceProvider, UserMapper userMapper,
      PrefHelper prefHelper, SnapshotParser<User> userSnapshotParser) {
    return new UserRepositoryImpl(userReference, firebaseAuth, resourceProvider, userMapper, prefHelper, userSnapshotParser);
  }
}
