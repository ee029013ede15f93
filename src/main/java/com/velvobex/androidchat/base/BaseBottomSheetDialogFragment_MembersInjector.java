/*
 * Fills the two injected fields of a BaseBottomSheetDialogFragment, its view-model factory and its
 * dispatching Android injector, by writing them straight onto the fragment. The constructor or
 * create stores one Provider for each value. Later, injectMembers pulls one value from each
 * provider and hands it to the matching static setter. Either setter can also be called on its own
 * to set just one field.
 */
package com.velvobex.androidchat.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * The raw-typed new in create builds the injector without type arguments, and these suppressions
 * silence the resulting warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogFragment_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel> implements MembersInjector<BaseBottomSheetDialogFragment<T, V>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<T, V>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(viewModelFactoryProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<T, V> instance) {
    // The factory is fetched and set before the injector, so if the second provider throws, the
    // fragment is left with a factory but no injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectViewModelFactory(
      BaseBottomSheetDialogFragment<T, V> instance, ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-final and visible to this
    // package in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewDataBinding, V extends BaseViewModel> void injectAndroidInjector(
      BaseBottomSheetDialogFragment<T, V> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
