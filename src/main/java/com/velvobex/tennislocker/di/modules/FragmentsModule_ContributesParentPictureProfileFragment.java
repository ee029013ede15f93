package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ParentPictureProfileFragment;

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
 * public interface ParentPictureProfileFragmentSubcomponent extends AndroidInjector<ParentPictureProfileFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<ParentPictureProfileFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesParentPictureProfileFragment.ParentPictureProfileFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesParentPictureProfileFragment {
  private FragmentsModule_ContributesParentPictureProfileFragment() {}

  @Subcomponent
  public interface ParentPictureProfileFragmentSubcomponent extends AndroidInjector<ParentPictureProfileFragment> {
    /**
     * The factory binds the fragment instance being injected into the subcomponent it creates.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentPictureProfileFragment> {}
  }

  /**
   * Keyed by ParentPictureProfileFragment, a different class from ParentProfileFragment. Each
   * needs its own entry, and one never stands in for the other.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentPictureProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentPictureProfileFragmentSubcomponent.Factory factory);
}
