/*
 * Supplies FileContentsViewModel objects, which have no dependencies. create returns the single
 * shared factory held in INSTANCE, and get and newInstance each build a new view model.
 */
package com.velvobex.tennislocker.ui.viewmodels;

import dagger.internal.Factory;

public final class FileContentsViewModel_Factory implements Factory<FileContentsViewModel> {
  private static final FileContentsViewModel_Factory INSTANCE = new FileContentsViewModel_Factory();

  @Override
  public FileContentsViewModel get() {
    return new FileContentsViewModel();
  }

  public static FileContentsViewModel_Factory create() {
    return INSTANCE;
  }

  public static FileContentsViewModel newInstance() {
    return new FileContentsViewModel();
  }
}
