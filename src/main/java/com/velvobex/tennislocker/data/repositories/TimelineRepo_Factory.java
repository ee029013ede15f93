/*
 * Supplies TimelineRepo for Dagger by reading a TimelineService and a Context from its providers
 * on each get and handing them to the TimelineRepo constructor.
 */
package com.velvobex.tennislocker.data.repositories;

import android.content.Context;

import com.velvobex.tennislocker.data.remote.services.TimelineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineRepo_Factory implements Factory<TimelineRepo> {
  private final Provider<TimelineService> timelineServiceProvider;

  private final Provider<Context> contextProvider;

  public TimelineRepo_Factory(Provider<TimelineService> timelineServiceProvider,
      Provider<Context> contextProvider) {
    this.timelineServiceProvider = timelineServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TimelineRepo get() {
    // Providers are read service first, then context, matching the constructor's parameter order;
    // every call builds a new TimelineRepo.
    return newInstance(timelineServiceProvider.get(), contextProvider.get());
  }

  public static TimelineRepo_Factory create(Provider<TimelineService> timelineServiceProvider,
      Provider<Context> contextProvider) {
    return new TimelineRepo_Factory(timelineServiceProvider, contextProvider);
  }

  public static TimelineRepo newInstance(TimelineService timelineService, Context context) {
    return new TimelineRepo(timelineService, context);
  }
}
