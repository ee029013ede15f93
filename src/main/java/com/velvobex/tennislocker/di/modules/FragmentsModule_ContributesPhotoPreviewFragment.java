package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PhotoPreviewFragment;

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
 * public interface PhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PhotoPreviewFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesPhotoPreviewFragment.PhotoPreviewFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPhotoPreviewFragment {
  private FragmentsModule_ContributesPhotoPreviewFragment() {}

  @Subcomponent
  public interface PhotoPreviewFragmentSubcomponent extends AndroidInjector<PhotoPreviewFragment> {
    /**
     * A new subcomponent is built for every preview fragment injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoPreviewFragment> {}
  }

  /**
   * Keyed by exactly PhotoPreviewFragment. The photo picker has its own entry, and two bindings
   * under one key in a component fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(PhotoPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhotoPreviewFragmentSubcomponent.Factory factory);
}
