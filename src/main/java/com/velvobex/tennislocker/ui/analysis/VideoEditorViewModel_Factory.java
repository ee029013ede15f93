/*
 * Creates VideoEditorViewModel objects through its no-argument constructor. The stateless factory
 * exists once as INSTANCE and is returned by create, while each get() or newInstance call makes a
 * new view model.
 */
package com.velvobex.tennislocker.ui.analysis;

import dagger.internal.Factory;

public final class VideoEditorViewModel_Factory implements Factory<VideoEditorViewModel> {
  private static final VideoEditorViewModel_Factory INSTANCE = new VideoEditorViewModel_Factory();

  @Override
  public VideoEditorViewModel get() {
    return newInstance();
  }

  public static VideoEditorViewModel_Factory create() {
    return INSTANCE;
  }

  public static VideoEditorViewModel newInstance() {
    return new VideoEditorViewModel();
  }
}
