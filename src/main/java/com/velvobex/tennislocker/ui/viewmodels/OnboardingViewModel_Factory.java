/*
 * Builds OnboardingViewModel objects for Dagger from two providers, one for ResourceProvider and
 * one for LookupRepo, and resolves both only when get() runs. The constructor, create() and
 * newInstance() all take their arguments in the same order: resource provider first, lookup
 * repository second.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.LookupRepo;
import com.velvobex.tennislocker.di.modules.ResourceModule.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<ResourceProvider> resourceProvicerProvider;

  private final Provider<LookupRepo> lookupRepoProvider;

  public OnboardingViewModel_Factory(Provider<ResourceProvider> resourceProvicerProvider,
      Provider<LookupRepo> lookupRepoProvider) {
    this.resourceProvicerProvider = resourceProvicerProvider;
    this.lookupRepoProvider = lookupRepoProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Both providers are queried on every call, the resource one first, and their results go
    // straight into a new view model.
    return new OnboardingViewModel(resourceProvicerProvider.get(), lookupRepoProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<ResourceProvider> resourceProvicerProvider,
      Provider<LookupRepo> lookupRepoProvider) {
    return new OnboardingViewModel_Factory(resourceProvicerProvider, lookupRepoProvider);
  }

  /**
   * Takes dependencies that are already resolved, so no provider lookup happens here.
   */
  public static OnboardingViewModel newInstance(ResourceProvider resourceProvicer,
      LookupRepo lookupRepo) {
    return new OnboardingViewModel(resourceProvicer, lookupRepo);
  }
}
