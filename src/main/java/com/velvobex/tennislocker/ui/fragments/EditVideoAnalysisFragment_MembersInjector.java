/*
 * Fills an EditVideoAnalysisFragment's injected fields from three providers: the Android injector,
 * a view-model factory and the logged-in user. The fragment reads none of these until
 * injectMembers has run, since nothing else in this class sets them.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditVideoAnalysisFragment_MembersInjector implements MembersInjector<EditVideoAnalysisFragment> {
  /**
   * The providers themselves are kept rather than their values, so each injectMembers call asks
   * for new values; whether the objects differ between calls depends on each provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<ViewModelFactory> viewModelFactoryProvider;
  private final Provider<LoggedUser> loggedInUserProvider;

  public EditVideoAnalysisFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<EditVideoAnalysisFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<LoggedUser> loggedInUserProvider) {
    return new EditVideoAnalysisFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(EditVideoAnalysisFragment instance) {
    // Every field set here is inherited, with one from the Android fragment base and two from the
    // app's base fragment; this injector sets no field that the fragment declares itself.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
