/*
 * Supplies PhotoPreviewViewModel to Dagger: create() always returns one shared factory, while
 * get() builds a new view model on every call through newInstance().
 */
package com.velvobex.androidchat.ui.chat.preview.photo;

import dagger.internal.Factory;

public final class PhotoPreviewViewModel_Factory implements Factory<PhotoPreviewViewModel> {
  private static final PhotoPreviewViewModel_Factory INSTANCE = new PhotoPreviewViewModel_Factory();

  @Override
  public PhotoPreviewViewModel get() {
    return newInstance();
  }

  public static PhotoPreviewViewModel_Factory create() {
    return INSTANCE;
  }

  public static PhotoPreviewViewModel newInstance() {
    return new PhotoPreviewViewModel();
  }
}
