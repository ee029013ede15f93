/*
 * Supplies ReportViewModel objects to Dagger by resolving a ReportRepo through the held Provider
 * whenever get() is called.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import com.velvobex.tennislocker.data.repositories.ReportRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<ReportRepo> reportRepoProvider;

  public ReportViewModel_Factory(Provider<ReportRepo> reportRepoProvider) {
    this.reportRepoProvider = reportRepoProvider;
  }

  @Override
  public ReportViewModel get() {
    // Each call yields a separate view model built from whatever the provider returns at that
    // moment.
    return new ReportViewModel(reportRepoProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<ReportRepo> reportRepoProvider) {
    return new ReportViewModel_Factory(reportRepoProvider);
  }

  /**
   * For callers that already hold a ReportRepo; the provider is not used.
   */
  public static ReportViewModel newInstance(ReportRepo reportRepo) {
    return new ReportViewModel(reportRepo);
  }
}
