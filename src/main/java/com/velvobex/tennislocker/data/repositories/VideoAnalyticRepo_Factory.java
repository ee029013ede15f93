/*
 * Lets Dagger construct VideoAnalyticRepo from four providers: the analytics service, a Context,
 * the video analysis DAO and preferences. get reads each provider once, in that order, and hands
 * the values to newInstance, which calls the constructor with the same order.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.data.local.db.dao.VideoAnalysisDao;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.VideoAnalyticService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoAnalyticRepo_Factory implements Factory<VideoAnalyticRepo> {
  /**
   * Named analyticsServiceProvider though its type is VideoAnalyticService; its value becomes the
   * first constructor argument.
   */
  private final Provider<VideoAnalyticService> analyticsServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<VideoAnalysisDao> videoAnalysisDaoProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public VideoAnalyticRepo_Factory(Provider<VideoAnalyticService> analyticsServiceProvider,
      Provider<Context> contextProvider, Provider<VideoAnalysisDao> videoAnalysisDaoProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.contextProvider = contextProvider;
    this.videoAnalysisDaoProvider = videoAnalysisDaoProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public VideoAnalyticRepo get() {
    // A fresh VideoAnalyticRepo is built per call; any reuse of one instance has to come from a
    // scoped provider around this factory, not from here.
    return newInstance(analyticsServiceProvider.get(), contextProvider.get(), videoAnalysisDaoProvider.get(), prefHelperProvider.get());
  }

  public static VideoAnalyticRepo_Factory create(
      Provider<VideoAnalyticService> analyticsServiceProvider, Provider<Context> contextProvider,
      Provider<VideoAnalysisDao> videoAnalysisDaoProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new VideoAnalyticRepo_Factory(analyticsServiceProvider, contextProvider, videoAnalysisDaoProvider, prefHelperProvider);
  }

  /**
   * Direct constructor path for callers that already hold the four values and need no providers.
   */
  public static VideoAnalyticRepo newInstance(VideoAnalyticService analyticsService, Context context,
      VideoAnalysisDao videoAnalysisDao, PrefHelper prefHelper) {
    return new VideoAnalyticRepo(analyticsService, context, videoAnalysisDao, prefHelper);
  }
}
