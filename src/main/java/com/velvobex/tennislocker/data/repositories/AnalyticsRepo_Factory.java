/*
 * Supplies AnalyticsRepo objects built from an AnalyticsService and a PrefHelper. get() takes one
 * value from each stored provider and passes them to newInstance, which constructs a new
 * repository every time.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsRepo_Factory implements Factory<AnalyticsRepo> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<PrefHelper> prefHelperProvider;

  public AnalyticsRepo_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PrefHelper> prefHelperProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.prefHelperProvider = prefHelperProvider;
  }

  @Override
  public AnalyticsRepo get() {
    // The service is fetched before the PrefHelper, which matches the constructor's parameter
    // order. Both values are obtained again from their providers on each call.
    return newInstance(analyticsServiceProvider.get(), prefHelperProvider.get());
  }

  public static AnalyticsRepo_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<PrefHelper> prefHelperProvider) {
    return new AnalyticsRepo_Factory(analyticsServiceProvider, prefHelperProvider);
  }

  public static AnalyticsRepo newInstance(AnalyticsService analyticsService,
      PrefHelper prefHelper) {
    return new AnalyticsRepo(analyticsService, prefHelper);
  }
}
