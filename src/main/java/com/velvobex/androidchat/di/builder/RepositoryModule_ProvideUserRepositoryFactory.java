/*
 * Supplies UserRepository by resolving a UserRepositoryImpl through its provider and passing it to
 * RepositoryModule.provideUserRepository. The result is null-checked before it is returned. The
 * static create method and the constructor are interchangeable ways to build the factory.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.data.UserRepository;
import com.velvobex.androidchat.data.repository.UserRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * The module whose method maps the implementation to the UserRepository interface.
   */
  private final RepositoryModule module;

  /**
   * This provider is called on each get(), and the factory keeps no reference to a previous
   * result.
   */
  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public UserRepository get() {
    // get() resolves the implementation first, then sends it through the shared null-checking
    // helper.
    return provideUserRepository(module, userRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryImplProvider);
  }

  /**
   * Callable without a provider. It throws NullPointerException if the module returns null.
   */
  public static UserRepository provideUserRepository(RepositoryModule instance,
      UserRepositoryImpl userRepositoryImpl) {
    return Preconditions.checkNotNull(instance.provideUserRepository(userRepositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
