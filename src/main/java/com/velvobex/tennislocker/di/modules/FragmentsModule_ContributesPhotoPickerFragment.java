package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PhotoPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <pre>
 * <code>
 *
 * {@literal @}Subcomponent
 * public interface PhotoPickerFragmentSubcomponent extends AndroidInjector<PhotoPickerFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PhotoPickerFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesPhotoPickerFragment.PhotoPickerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPhotoPickerFragment {
  /**
   * Private because the module is declarative only.
   */
  private FragmentsModule_ContributesPhotoPickerFragment() {}

  @Subcomponent
  public interface PhotoPickerFragmentSubcomponent extends AndroidInjector<PhotoPickerFragment> {
    /**
     * create receives the picker fragment and binds it into the subcomponent's graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoPickerFragment> {}
  }

  /**
   * Registers PhotoPickerFragment's factory. Without it, that fragment's injection fails at
   * runtime with no factory found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoPickerFragmentSubcomponent.Factory factory);
}
