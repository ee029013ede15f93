/*
 * Supplies CameraPreviewViewModel objects wired with a resource provider, a quality item mapper
 * and a delay item mapper. The factory keeps one Provider per dependency, filled by the
 * constructor or by create. get() asks each provider and passes the three results to newInstance,
 * which calls the view-model constructor. Callers that already hold the three objects can call
 * newInstance and skip the providers.
 */
package com.velvobex.tennislocker.ui.analysis.camera;

import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.analysis.model.DelayItemMapper;
import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPreviewViewModel_Factory implements Factory<CameraPreviewViewModel> {
  private final Provider<ResourceModule.ResourceProvider> resourceProvider;

  private final Provider<QualityItemMapper> qualityItemMapperProvider;

  private final Provider<DelayItemMapper> delayItemMapperProvider;

  public CameraPreviewViewModel_Factory(Provider<ResourceModule.ResourceProvider> resourceProvider,
      Provider<QualityItemMapper> qualityItemMapperProvider,
      Provider<DelayItemMapper> delayItemMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.qualityItemMapperProvider = qualityItemMapperProvider;
    this.delayItemMapperProvider = delayItemMapperProvider;
  }

  @Override
  public CameraPreviewViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // resource, quality mapper, delay mapper. That matches the parameter order of newInstance and
    // the constructor, and each call asks all three again.
    return newInstance(resourceProvider.get(), qualityItemMapperProvider.get(), delayItemMapperProvider.get());
  }

  public static CameraPreviewViewModel_Factory create(Provider<ResourceModule.ResourceProvider> resourceProvider,
      Provider<QualityItemMapper> qualityItemMapperProvider,
      Provider<DelayItemMapper> delayItemMapperProvider) {
    return new CameraPreviewViewModel_Factory(resourceProvider, qualityItemMapperProvider, delayItemMapperProvider);
  }

  /**
   * This performs no null checks: whatever the caller passes, including null, goes straight to the
   * CameraPreviewViewModel constructor.
   */
  public static CameraPreviewViewModel newInstance(ResourceModule.ResourceProvider resourceProvider,
      QualityItemMapper qualityItemMapper, DelayItemMapper delayItemMapper) {
    return new CameraPreviewViewModel(resourceProvider, qualityItemMapper, delayItemMapper);
  }
}
