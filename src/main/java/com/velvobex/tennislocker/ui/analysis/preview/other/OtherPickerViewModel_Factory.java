/*
 * Dagger factory for an OtherPickerViewModel with no dependencies; create returns one shared
 * factory, while get builds a new view model on every call.
 */
package com.velvobex.tennislocker.ui.analysis.preview.other;

import dagger.internal.Factory;

public final class OtherPickerViewModel_Factory implements Factory<OtherPickerViewModel> {
  private static final OtherPickerViewModel_Factory INSTANCE = new OtherPickerViewModel_Factory();

  @Override
  public OtherPickerViewModel get() {
    return newInstance();
  }

  public static OtherPickerViewModel_Factory create() {
    return INSTANCE;
  }

  public static OtherPickerViewModel newInstance() {
    return new OtherPickerViewModel();
  }
}
