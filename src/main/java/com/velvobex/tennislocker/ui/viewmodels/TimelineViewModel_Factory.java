/*
 * Builds TimelineViewModel instances for Dagger, each receiving a TimelineRepo resolved through
 * the held Provider inside get().
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.TimelineRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineViewModel_Factory implements Factory<TimelineViewModel> {
  private final Provider<TimelineRepo> timelineRepoProvider;

  public TimelineViewModel_Factory(Provider<TimelineRepo> timelineRepoProvider) {
    this.timelineRepoProvider = timelineRepoProvider;
  }

  @Override
  public TimelineViewModel get() {
    // The provider is queried on every call, and each call returns a distinct view model.
    return new TimelineViewModel(timelineRepoProvider.get());
  }

  public static TimelineViewModel_Factory create(Provider<TimelineRepo> timelineRepoProvider) {
    return new TimelineViewModel_Factory(timelineRepoProvider);
  }

  /**
   * Builds from a repository the caller already has, with no provider involved.
   */
  public static TimelineViewModel newInstance(TimelineRepo timelineRepo) {
    return new TimelineViewModel(timelineRepo);
  }
}
