/*
 * Builds CreateOptionsViewModel objects for Dagger, giving each one the ResourceProvider obtained
 * from the stored provider; get resolves the provider on every call, whereas newInstance takes a
 * ready ResourceProvider.
 */
package com.velvobex.androidchat.ui.channel.create.options;

import com.velvobex.androidchat.data.local.resource.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateOptionsViewModel_Factory implements Factory<CreateOptionsViewModel> {
  private final Provider<ResourceProvider> resourcesProvider;

  public CreateOptionsViewModel_Factory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateOptionsViewModel get() {
    return new CreateOptionsViewModel(resourcesProvider.get());
  }

  /**
   * Returns a new factory per call, since each one holds its own provider.
   */
  public static CreateOptionsViewModel_Factory create(Provider<ResourceProvider> resourcesProvider) {
    return new CreateOptionsViewModel_Factory(resourcesProvider);
  }

  public static CreateOptionsViewModel newInstance(ResourceProvider resources) {
    return new CreateOptionsViewModel(resources);
  }
}
