/*
 * Builds ListVideosEditorViewModel instances for Dagger. The factory keeps one provider for the
 * video repository and one for the item mapper. Each get() call takes one value from each provider
 * and passes both to newInstance, which calls the view-model constructor. create wraps two
 * providers in a new factory, and newInstance lets a caller pass the repository and mapper
 * directly.
 */
package com.velvobex.tennislocker.ui.analysis;

import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.ui.analysis.model.VideoItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListVideosEditorViewModel_Factory implements Factory<ListVideosEditorViewModel> {
  private final Provider<VideoAnalyticRepo> videoRepoProvider;

  private final Provider<VideoItemMapper> videoItemMapperProvider;

  public ListVideosEditorViewModel_Factory(Provider<VideoAnalyticRepo> videoRepoProvider,
      Provider<VideoItemMapper> videoItemMapperProvider) {
    this.videoRepoProvider = videoRepoProvider;
    this.videoItemMapperProvider = videoItemMapperProvider;
  }

  @Override
  public ListVideosEditorViewModel get() {
    // Both providers are asked again on every call, so whether the repository and mapper are
    // shared between view models depends on how those providers are bound, not on this factory.
    return newInstance(videoRepoProvider.get(), videoItemMapperProvider.get());
  }

  public static ListVideosEditorViewModel_Factory create(
      Provider<VideoAnalyticRepo> videoRepoProvider,
      Provider<VideoItemMapper> videoItemMapperProvider) {
    return new ListVideosEditorViewModel_Factory(videoRepoProvider, videoItemMapperProvider);
  }

  public static ListVideosEditorViewModel newInstance(VideoAnalyticRepo videoRepo,
      VideoItemMapper videoItemMapper) {
    return new ListVideosEditorViewModel(videoRepo, videoItemMapper);
  }
}
