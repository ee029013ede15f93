/*
 * Builds DelayPickerViewModel for Dagger from a resource provider and a DelayItemMapper. create()
 * wraps the two providers. Each get() reads both providers and passes the values to newInstance,
 * which calls the constructor. Whether a provider returns the same object twice depends on how it
 * is bound.
 */
package com.velvobex.tennislocker.ui.camera.delay;

import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelayPickerViewModel_Factory implements Factory<DelayPickerViewModel> {
  private final Provider<ResourceModule.ResourceProvider> resourceProviderProvider;

  private final Provider<DelayItemMapper> delayItemMapperProvider;

  public DelayPickerViewModel_Factory(
      Provider<ResourceModule.ResourceProvider> resourceProviderProvider,
      Provider<DelayItemMapper> delayItemMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.delayItemMapperProvider = delayItemMapperProvider;
  }

  @Override
  public DelayPickerViewModel get() {
    // The providers are read on each call, not at construction, so dependencies are resolved only
    // when a view model is requested.
    return newInstance(resourceProviderProvider.get(), delayItemMapperProvider.get());
  }

  public static DelayPickerViewModel_Factory create(
      Provider<ResourceModule.ResourceProvider> resourceProviderProvider,
      Provider<DelayItemMapper> delayItemMapperProvider) {
    return new DelayPickerViewModel_Factory(resourceProviderProvider, delayItemMapperProvider);
  }

  public static DelayPickerViewModel newInstance(ResourceModule.ResourceProvider resourceProvider,
      DelayItemMapper delayItemMapper) {
    return new DelayPickerViewModel(resourceProvider, delayItemMapper);
  }
}
