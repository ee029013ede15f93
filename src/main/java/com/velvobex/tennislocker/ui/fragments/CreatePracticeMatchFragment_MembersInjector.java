/*
 * Fills the injected members of a CreatePracticeMatchFragment from three providers it keeps from
 * construction. Each injectMembers call takes one value from each provider and passes it to the
 * static setters of the DaggerFragment and BaseFragment injectors. The android injector is set
 * first, then the view model factory, then the logged-in user. Each provider is dereferenced at
 * injection time, so none may be null then.
 */
package com.velvobex.tennislocker.ui.fragments;

import com.velvobex.tennislocker.base.BaseFragment_MembersInjector;
import com.velvobex.tennislocker.di.ViewModelFactory;
import com.velvobex.tennislocker.models.LoggedUser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CreatePracticeMatchFragment_MembersInjector implements MembersInjector<CreatePracticeMatchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LoggedUser> loggedInUserProvider;

  public CreatePracticeMatchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.loggedInUserProvider = loggedInUserProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor; every call returns a new injector
   * that holds the given providers.
   */
  public static MembersInjector<CreatePracticeMatchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LoggedUser> loggedInUserProvider) {
    return new CreatePracticeMatchFragment_MembersInjector(androidInjectorProvider, 
viewModelFactoryProvider, loggedInUserProvider);
  }

  @Override
  public void injectMembers(CreatePracticeMatchFragment instance) {
    // get is called on each injection, so a scoped provider hands back its shared instance and an
    // unscoped one builds a value for this fragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectLoggedInUser(instance, loggedInUserProvider.get());
  }
}
