/*
 * Fills BaseFragment2's two injected members. The Android injector goes in through
 * DaggerFragment's own inject method, since that field belongs to DaggerFragment, and then
 * viewModelFactory, which is declared on BaseFragment2. create and the constructor take the
 * injector provider first.
 */
package com.velvobex.tennislocker.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment2_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel2> implements MembersInjector<BaseFragment2<T, V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel2> MembersInjector<BaseFragment2<T, V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Built without type arguments; this raw call is what the class-level rawtypes and unchecked
    // suppression covers.
    return new BaseFragment2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment2<T, V> instance) {
    // Each call asks both providers again, so injecting the same fragment a second time replaces
    // both fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel2> void injectViewModelFactory(
      BaseFragment2<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so BaseFragment2.viewModelFactory must not get a private setter.
    instance.viewModelFactory = viewModelFactory;
  }
}
