/*
 * Supplies VideoAnalysisViewModel instances to Dagger, each constructed around a VideoAnalyticRepo
 * obtained from the held Provider when get() is called. newInstance() builds one from a repository
 * the caller supplies.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAnalysisViewModel_Factory implements Factory<VideoAnalysisViewModel> {
  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  public VideoAnalysisViewModel_Factory(Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
  }

  @Override
  public VideoAnalysisViewModel get() {
    // The repository is requested at call time, so constructing the factory does not resolve a
    // VideoAnalyticRepo, and each call returns a new view model.
    return new VideoAnalysisViewModel(videoAnalyticRepoProvider.get());
  }

  public static VideoAnalysisViewModel_Factory create(
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    return new VideoAnalysisViewModel_Factory(videoAnalyticRepoProvider);
  }

  /**
   * Skips the provider when a repository is already available.
   */
  public static VideoAnalysisViewModel newInstance(VideoAnalyticRepo videoAnalyticRepo) {
    return new VideoAnalysisViewModel(videoAnalyticRepo);
  }
}
