/*
 * Creates ParentViewModel instances for Dagger by drawing a ParentRepo from the stored Provider on
 * each get() call.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.ParentRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentViewModel_Factory implements Factory<ParentViewModel> {
  private final Provider<ParentRepo> parentRepoProvider;

  public ParentViewModel_Factory(Provider<ParentRepo> parentRepoProvider) {
    this.parentRepoProvider = parentRepoProvider;
  }

  @Override
  public ParentViewModel get() {
    // New view model every call, with the repository fetched from the provider at this moment.
    return new ParentViewModel(parentRepoProvider.get());
  }

  public static ParentViewModel_Factory create(Provider<ParentRepo> parentRepoProvider) {
    return new ParentViewModel_Factory(parentRepoProvider);
  }

  /**
   * Bypasses the provider when the caller already has a ParentRepo in hand.
   */
  public static ParentViewModel newInstance(ParentRepo parentRepo) {
    return new ParentViewModel(parentRepo);
  }
}
