/*
 * Produces NotificationViewModel objects for Dagger from a Provider of NotificationRepo, resolving
 * the repository lazily inside get().
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.NotificationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepo> repoProvider;

  public NotificationViewModel_Factory(Provider<NotificationRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public NotificationViewModel get() {
    // A fresh view model per call; whether the repository is shared between calls depends on how
    // the provider is bound, not on this class.
    return new NotificationViewModel(repoProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<NotificationRepo> repoProvider) {
    return new NotificationViewModel_Factory(repoProvider);
  }

  /**
   * Direct construction path that needs no provider, for callers that already hold the repository.
   */
  public static NotificationViewModel newInstance(NotificationRepo repo) {
    return new NotificationViewModel(repo);
  }
}
