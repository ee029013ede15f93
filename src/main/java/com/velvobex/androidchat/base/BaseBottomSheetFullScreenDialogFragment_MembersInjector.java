/*
 * Injects a BaseBottomSheetFullScreenDialogFragment with a ViewModelProvider.Factory and a
 * DispatchingAndroidInjector by plain field assignment. One Provider per field is captured when
 * the injector is built. Nothing is fetched until injectMembers runs, and each run asks both
 * providers again and assigns the results in the order factory, then injector. The two public
 * static setters let a caller assign either field directly.
 */
package com.velvobex.androidchat.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The warnings come from create, which instantiates this generic class without type arguments.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetFullScreenDialogFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel> implements MembersInjector<BaseBottomSheetFullScreenDialogFragment<T, V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheetFullScreenDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  // The type arguments are inferred at the call site, and the returned object is the same kind the
  // public constructor builds.
  public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseBottomSheetFullScreenDialogFragment<T, V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseBottomSheetFullScreenDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFullScreenDialogFragment<T, V> instance) {
    // Both providers are queried on every injectMembers call. If the injector provider fails, the
    // factory has already been stored on the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
      BaseBottomSheetFullScreenDialogFragment<T, V> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment field must remain non-final and reachable from this package for this assignment
    // to compile.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectAndroidInjector(
      BaseBottomSheetFullScreenDialogFragment<T, V> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
