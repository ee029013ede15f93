/*
 * Sets the viewModelFactory field on a VideoLinkFragment from a stored provider. injectMembers
 * fetches one value and hands it to the static injectViewModelFactory, which other code can also
 * call to set the field directly.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLinkFragment_MembersInjector implements MembersInjector<VideoLinkFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VideoLinkFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoLinkFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VideoLinkFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoLinkFragment instance) {
    // Unlike the other fragment injectors here, it fills no base-class fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoLinkFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
