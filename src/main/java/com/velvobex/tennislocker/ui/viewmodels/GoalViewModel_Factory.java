/*
 * Builds GoalViewModel instances around a GoalRepo. get() takes a repository from the stored
 * provider and constructs a new view model on each call. newInstance accepts a repository
 * directly, and create wraps a provider in a new factory.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.GoalRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalViewModel_Factory implements Factory<GoalViewModel> {
  private final Provider<GoalRepo> repoProvider;

  public GoalViewModel_Factory(Provider<GoalRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GoalViewModel get() {
    return new GoalViewModel(repoProvider.get());
  }

  public static GoalViewModel_Factory create(Provider<GoalRepo> repoProvider) {
    return new GoalViewModel_Factory(repoProvider);
  }

  public static GoalViewModel newInstance(GoalRepo repo) {
    return new GoalViewModel(repo);
  }
}
