/*
 * Supplies TextPickerViewModel to Dagger. The view model has no dependencies, so one shared
 * factory serves every request, and each get() builds a new view model.
 */
package com.velvobex.tennislocker.ui.analysis.preview.text;

import dagger.internal.Factory;

public final class TextPickerViewModel_Factory implements Factory<TextPickerViewModel> {
  private static final TextPickerViewModel_Factory INSTANCE = new TextPickerViewModel_Factory();

  @Override
  public TextPickerViewModel get() {
    return newInstance();
  }

  public static TextPickerViewModel_Factory create() {
    return INSTANCE;
  }

  public static TextPickerViewModel newInstance() {
    return new TextPickerViewModel();
  }
}
