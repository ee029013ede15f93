/*
 * Fills the two injected fields of BaseBottomSheetDialogFragment from providers. injectMembers
 * takes one value from each provider and writes it straight into the fragment's field: the factory
 * first, then the Android injector. The static inject methods let the injector of a subclass set
 * these same fields without going through this class's instance.
 */
package com.velvobex.tennislocker.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel2> implements MembersInjector<BaseBottomSheetDialogFragment<T, V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel2> MembersInjector<BaseBottomSheetDialogFragment<T, V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // The type arguments are left off this construction, and that raw call is what the class-level
    // suppression of unchecked and rawtypes warnings covers.
    return new BaseBottomSheetDialogFragment_MembersInjector(
        viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<T, V> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel2> void injectViewModelFactory(
      BaseBottomSheetDialogFragment<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
    // This writes the Kotlin lateinit backing field directly, so that property must keep a public
    // setter. A private setter would make the field private and this assignment would no longer
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel2> void injectAndroidInjector(
      BaseBottomSheetDialogFragment<T, V> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
