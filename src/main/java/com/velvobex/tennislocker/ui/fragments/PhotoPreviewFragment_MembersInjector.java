/*
 * Supplies a PhotoPreviewFragment with its Android injector, view-model factory and logged-in
 * user, each taken from a Dagger provider. The providers are stored at construction and read only
 * when injectMembers runs. Each value then goes to a static setter on a base-type injector, in a
 * fixed order: Android injector first, view-model factory second, logged-in user last.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhotoPreviewFragment_MembersInjector implements
    MembersInjector<PhotoPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Read once per injectMembers call; the user the fragment receives is whatever this provider
   * returns at that moment.
   */
  private final Provider<LoggedUser> loggedInUserProvider;

  public PhotoPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  public static MembersInjector<PhotoPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    // Thin static wrapper over the constructor with the same three providers in the same order.
    return new PhotoPreviewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewFragment instance) {
    // Each get happens inside this call, so a provider that fails to build its value makes the
    // whole injection fail before the later setters run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
