/*
 * Dagger factory that creates a QualityPickerViewModel from a QualityItemMapper; create wraps the
 * mapper provider and newInstance builds the view model from a given mapper.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality;

import com.velvobex.tennislocker.ui.analysis.model.QualityItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QualityPickerViewModel_Factory implements Factory<QualityPickerViewModel> {
  private final Provider<QualityItemMapper> qualityItemMapperProvider;

  public QualityPickerViewModel_Factory(Provider<QualityItemMapper> qualityItemMapperProvider) {
    this.qualityItemMapperProvider = qualityItemMapperProvider;
  }

  @Override
  public QualityPickerViewModel get() {
    // Each call asks the provider for a mapper and builds a new view model around it, so no view
    // model is reused between calls.
    return newInstance(qualityItemMapperProvider.get());
  }

  public static QualityPickerViewModel_Factory create(
      Provider<QualityItemMapper> qualityItemMapperProvider) {
    return new QualityPickerViewModel_Factory(qualityItemMapperProvider);
  }

  public static QualityPickerViewModel newInstance(QualityItemMapper qualityItemMapper) {
    return new QualityPickerViewModel(qualityItemMapper);
  }
}
