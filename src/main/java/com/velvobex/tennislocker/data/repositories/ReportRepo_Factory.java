/*
 * Builds ReportRepo instances for Dagger. get pulls one value from each of the three providers and
 * passes them to newInstance, which calls the ReportRepo constructor with preferences, executors
 * and service in that order.
 */
package com.velvobex.tennislocker.data.repositories;

import com.velvobex.tennislocker.AppExecutors;
import com.velvobex.tennislocker.data.local.pref.PrefHelper;
import com.velvobex.tennislocker.data.remote.services.ReportService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepo_Factory implements Factory<ReportRepo> {
  /**
   * Each provider is asked again on every get call, so whether instances are shared depends on the
   * providers passed in, not on this factory.
   */
  private final Provider<PrefHelper> prefHelperProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ReportService> reportServiceProvider;

  public ReportRepo_Factory(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ReportService> reportServiceProvider) {
    this.prefHelperProvider = prefHelperProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.reportServiceProvider = reportServiceProvider;
  }

  @Override
  public ReportRepo get() {
    return newInstance(prefHelperProvider.get(), appExecutorsProvider.get(), reportServiceProvider.get());
  }

  public static ReportRepo_Factory create(Provider<PrefHelper> prefHelperProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ReportService> reportServiceProvider) {
    return new ReportRepo_Factory(prefHelperProvider, appExecutorsProvider, reportServiceProvider);
  }

  /**
   * Static path for a caller that already holds the three dependencies; it skips the providers and
   * goes straight to the constructor with the same argument order.
   */
  public static ReportRepo newInstance(PrefHelper prefHelper, AppExecutors appExecutors,
      ReportService reportService) {
    return new ReportRepo(prefHelper, appExecutors, reportService);
  }
}
