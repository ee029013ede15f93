/*
 * Fills a facility event creation fragment's members from four providers held since construction.
 * injectMembers sets the Android injector and the base fragment's view-model factory and logged-in
 * user, then the current facility LiveData, then the fragment's own loggedUser. Every member gets
 * a fresh get() at injection time, so no provider is read when the injector is built. create takes
 * the same four providers in the same order as the constructor.
 */
package com.velvobex.tennislocker.ui.fragments;

import androidx.lifecycle.LiveData;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.Facility;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateFacilityEventFragment_MembersInjector implements MembersInjector<CreateFacilityEventFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserAndLoggedUserProvider;

  /**
   * Yields the LiveData that wraps the facility, so the fragment gets the current facility by
   * observing it rather than receiving a Facility object.
   */
  private final Provider<LiveData<Facility>> currentFacilityProvider;

  public CreateFacilityEventFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Facility>> currentFacilityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserAndLoggedUserProvider = loggedInUserAndLoggedUserProvider;
    this.currentFacilityProvider = currentFacilityProvider;
  }

  public static MembersInjector<CreateFacilityEventFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserAndLoggedUserProvider,
      Provider<LiveData<Facility>> currentFacilityProvider) {
    return new CreateFacilityEventFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggedInUserAndLoggedUserProvider, currentFacilityProvider);
  }

  @Override
  public void injectMembers(CreateFacilityEventFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserAndLoggedUserProvider.get());
    injectCurrentFacility(instance, currentFacilityProvider.get());
    // This is the second read of the logged-user provider; it shares the instance with the base
    // field only if the binding is scoped.
    injectLoggedUser(instance, loggedInUserAndLoggedUserProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, which this class can reach from the same package.
   */
  public static void injectCurrentFacility(CreateFacilityEventFragment instance,
      LiveData<Facility> currentFacility) {
    instance.currentFacility = currentFacility;
  }

  public static void injectLoggedUser(CreateFacilityEventFragment instance, LoggedUser loggedUser) {
    instance.loggedUser = loggedUser;
  }
}
