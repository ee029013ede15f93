/*
 * Supplies VideoPreviewViewModel to Dagger: create() always returns one shared factory, while
 * get() builds a new view model on every call through newInstance().
 */
package com.velvobex.androidchat.ui.chat.preview.video;

import dagger.internal.Factory;

public final class VideoPreviewViewModel_Factory implements Factory<VideoPreviewViewModel> {
  private static final VideoPreviewViewModel_Factory INSTANCE = new VideoPreviewViewModel_Factory();

  @Override
  public VideoPreviewViewModel get() {
    return newInstance();
  }

  public static VideoPreviewViewModel_Factory create() {
    return INSTANCE;
  }

  public static VideoPreviewViewModel newInstance() {
    return new VideoPreviewViewModel();
  }
}
