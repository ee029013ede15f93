/*
 * Sets NetworkBroadcast's one injected field, videoAnalyticRepo, from its provider; this injector
 * sets nothing else on the receiver. The field is written directly, so it must stay visible to
 * Java in this package, and it is filled only when injectMembers is called on an existing
 * receiver.
 */
package com.velvobex.tennislocker.broadcast;

import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkBroadcast_MembersInjector implements MembersInjector<NetworkBroadcast> {
  private final Provider<VideoAnalyticRepo> videoAnalyticRepoProvider;

  public NetworkBroadcast_MembersInjector(Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    this.videoAnalyticRepoProvider = videoAnalyticRepoProvider;
  }

  public static MembersInjector<NetworkBroadcast> create(
      Provider<VideoAnalyticRepo> videoAnalyticRepoProvider) {
    return new NetworkBroadcast_MembersInjector(videoAnalyticRepoProvider);
  }

  @Override
  public void injectMembers(NetworkBroadcast instance) {
    injectVideoAnalyticRepo(instance, videoAnalyticRepoProvider.get());
  }

  public static void injectVideoAnalyticRepo(
      NetworkBroadcast instance, VideoAnalyticRepo videoAnalyticRepo) {
    instance.videoAnalyticRepo = videoAnalyticRepo;
  }
}
