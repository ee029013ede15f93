/*
 * Dagger factory that creates a PreviewViewModel from a VideoItemMapper and a
 * ResourceModule.ResourceProvider. get asks both providers on each call and passes the results to
 * newInstance in constructor order, mapper first and resources second.
 */
package com.velvobex.tennislocker.ui.analysis.preview;

import com.velvobex.tennislocker.di.modules.ResourceModule;
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<VideoItemMapper> videoItemMapperProvider;

  private final Provider<ResourceModule.ResourceProvider> resourcesProvider;

  public PreviewViewModel_Factory(Provider<VideoItemMapper> videoItemMapperProvider,
      Provider<ResourceModule.ResourceProvider> resourcesProvider) {
    this.videoItemMapperProvider = videoItemMapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Nothing is cached here: every call builds a new view model from whatever instances the
    // providers return.
    return newInstance(videoItemMapperProvider.get(), resourcesProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<VideoItemMapper> videoItemMapperProvider,
      Provider<ResourceModule.ResourceProvider> resourcesProvider) {
    return new PreviewViewModel_Factory(videoItemMapperProvider, resourcesProvider);
  }

  public static PreviewViewModel newInstance(VideoItemMapper videoItemMapper,
      ResourceModule.ResourceProvider resources) {
    return new PreviewViewModel(videoItemMapper, resources);
  }
}
