/*
 * Fills the videoAnalyticRepo and loggedUser fields of a VideoAnalyticUploadService for Dagger.
 * create stores two providers, and injectMembers draws one value from each at call time and
 * assigns it through the static inject methods. The service's fields hold nothing injected until
 * injectMembers has run on it.
 */
package com.velvobex.tennislocker.service;

import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAnalyticUploadService_MembersInjector implements MembersInjector<VideoAnalyticUploadService> {
  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  private final Provider<LoggedUser> loggedUserProvider;

  public VideoAnalyticUploadService_MembersInjector(
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider,
      Provider<LoggedUser> loggedUserProvider) {
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
    this.loggedUserProvider = loggedUserProvider;
  }

  public static MembersInjector<VideoAnalyticUploadService> create(
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider,
      Provider<LoggedUser> loggedUserProvider) {
    return new VideoAnalyticUploadService_MembersInjector(videoAnalyticRepoProvider, loggedUserProvider);
  }

  @Override
  public void injectMembers(VideoAnalyticUploadService instance) {
    // Each call asks the provider again. Whether the service gets a shared or a new repo and user
    // therefore depends on how the providers are scoped.
    injectVideoAnalyticRepo(instance, videoAnalyticRepoProvider.get());
    injectLoggedUser(instance, loggedUserProvider.get());
  }

  public static void injectVideoAnalyticRepo(VideoAnalyticUploadService instance,
      VideoAnalyticRepo videoAnalyticRepo) {
    instance.videoAnalyticRepo = videoAnalyticRepo;
  }

  public static void injectLoggedUser(VideoAnalyticUploadService instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
