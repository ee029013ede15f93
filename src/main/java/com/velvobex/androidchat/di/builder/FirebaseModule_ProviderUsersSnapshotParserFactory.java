/*
 * Supplies a SnapshotParser for User values by giving a UserMapper, taken from the stored provider
 * on each get call, to the module's providerUsersSnapshotParser method through the static helper.
 */
package com.velvobex.androidchat.di.builder;

import com.firebase.ui.firestore.SnapshotParser;
import com.velvobex.androidchat.model.User;
import com.velvobex.androidchat.model.UserMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseModule_ProviderUsersSnapshotParserFactory implements Factory<SnapshotParser<User>> {
  private final FirebaseModule module;

  private final Provider<UserMapper> userMapperProvider;

  public FirebaseModule_ProviderUsersSnapshotParserFactory(FirebaseModule module,
      Provider<UserMapper> userMapperProvider) {
    this.module = module;
    this.userMapperProvider = userMapperProvider;
  }

  @Override
  public SnapshotParser<User> get() {
    // The mapper is fetched before the module runs, so a failing mapper provider ends get before a
    // parser is built.
    return providerUsersSnapshotParser(module, userMapperProvider.get());
  }

  public static FirebaseModule_ProviderUsersSnapshotParserFactory create(FirebaseModule module,
      Provider<UserMapper> userMapperProvider) {
    return new FirebaseModule_ProviderUsersSnapshotParserFactory(module, userMapperProvider);
  }

  public static SnapshotParser<User> providerUsersSnapshotParser(FirebaseModule instance,
      UserMapper userMapper) {
    // A null parser throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providerUsersSnapshotParser(userMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
