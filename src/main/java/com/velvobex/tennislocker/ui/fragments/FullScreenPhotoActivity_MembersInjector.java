/*
 * Sets the one injectable field of a FullScreenPhotoActivity, the Android injector declared on its
 * DaggerAppCompatActivity base. The injector comes from a provider that is stored at construction
 * and read only when injectMembers runs.
 */
package com.velvobex.tennislocker.ui.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FullScreenPhotoActivity_MembersInjector implements MembersInjector<FullScreenPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FullScreenPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FullScreenPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FullScreenPhotoActivity_MembersInjector(androidInjectorProvider);
  }

  /**
   * The activity adds no injectable fields of its own, so this base-class setter is the whole
   * injection.
   */
  @Override
  public void injectMembers(FullScreenPhotoActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
