package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ParentProfileFragment;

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
 * public interface ParentProfileFragmentSubcomponent extends AndroidInjector<ParentProfileFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<ParentProfileFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesParentProfileFragment.ParentProfileFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesParentProfileFragment {
  private FragmentsModule_ContributesParentProfileFragment() {}

  /**
   * Child subcomponent, declared through this module's subcomponents attribute so Dagger attaches
   * it to the installing component.
   */
  @Subcomponent
  public interface ParentProfileFragmentSubcomponent extends AndroidInjector<ParentProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentProfileFragment> {}
  }

  /**
   * Map entry for ParentProfileFragment. Lookup is by exact class, so the similarly named
   * picture-profile fragment does not use it.
   */
  @Binds
  @IntoMap
  @ClassKey(ParentProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentProfileFragmentSubcomponent.Factory factory);
}
