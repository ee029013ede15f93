/*
 * Fills the injectable fields of a FitnessTestListTabFragment from three providers that are stored
 * at construction. injectMembers reads each provider only when it runs and passes the value to the
 * static setter of the class that declares the field. The Android injector goes to the
 * DaggerFragment layer, and the view model factory and logged user go to the BaseFragment layer,
 * with the supertype's field set first.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FitnessTestListTabFragment_MembersInjector implements MembersInjector<FitnessTestListTabFragment> {
  /**
   * Source of the DispatchingAndroidInjector stored on the DaggerFragment base of the target.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public FitnessTestListTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Only wraps the constructor, so callers can obtain the injector as a MembersInjector without
   * naming this class.
   */
  public static MembersInjector<FitnessTestListTabFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new FitnessTestListTabFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserProvider);
  }

  /**
   * Each get() runs here, so the fragment receives what the providers return at injection time,
   * not at construction.
   */
  @Override
  public void injectMembers(FitnessTestListTabFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
