/*
 * Builds SaveOptionsViewModel objects from a resource provider and a save-options item mapper. The
 * factory stores one Provider for each. get() takes a value from each provider in constructor
 * order and hands them to newInstance, which calls the view-model constructor. create is the
 * static way to build the factory from two providers.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action;

import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOptionsViewModel_Factory implements Factory<SaveOptionsViewModel> {
  private final Provider<ResourceModule.ResourceProvider> resourceProvider;

  private final Provider<SaveOptionsItemMapper> saveOptionsItemMapperProvider;

  public SaveOptionsViewModel_Factory(Provider<ResourceModule.ResourceProvider> resourceProvider,
      Provider<SaveOptionsItemMapper> saveOptionsItemMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.saveOptionsItemMapperProvider = saveOptionsItemMapperProvider;
  }

  @Override
  public SaveOptionsViewModel get() {
    // Each get() call asks both providers again, so two view models share a resource provider or
    // mapper only if the binding behind that provider returns the same object.
    return newInstance(resourceProvider.get(), saveOptionsItemMapperProvider.get());
  }

  public static SaveOptionsViewModel_Factory create(Provider<ResourceModule.ResourceProvider> resourceProvider,
      Provider<SaveOptionsItemMapper> saveOptionsItemMapperProvider) {
    return new SaveOptionsViewModel_Factory(resourceProvider, saveOptionsItemMapperProvider);
  }

  public static SaveOptionsViewModel newInstance(ResourceModule.ResourceProvider resourceProvider,
      SaveOptionsItemMapper saveOptionsItemMapper) {
    return new SaveOptionsViewModel(resourceProvider, saveOptionsItemMapper);
  }
}
