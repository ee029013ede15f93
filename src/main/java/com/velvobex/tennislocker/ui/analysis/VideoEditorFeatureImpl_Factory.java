/*
 * Creates VideoEditorFeatureImpl objects through its no-argument constructor. The factory holds no
 * state, so create always hands out the one shared INSTANCE, while get() builds a new
 * VideoEditorFeatureImpl on every call.
 */
package com.velvobex.tennislocker.ui.analysis;

import dagger.internal.Factory;

public final class VideoEditorFeatureImpl_Factory implements Factory<VideoEditorFeatureImpl> {
  private static final VideoEditorFeatureImpl_Factory INSTANCE = new VideoEditorFeatureImpl_Factory();

  @Override
  public VideoEditorFeatureImpl get() {
    return newInstance();
  }

  public static VideoEditorFeatureImpl_Factory create() {
    return INSTANCE;
  }

  public static VideoEditorFeatureImpl newInstance() {
    return new VideoEditorFeatureImpl();
  }
}
