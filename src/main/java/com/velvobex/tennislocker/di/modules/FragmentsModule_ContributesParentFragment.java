package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerParentsFragment;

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
 * public interface PlayerParentsFragmentSubcomponent extends AndroidInjector<PlayerParentsFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<PlayerParentsFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesParentFragment.PlayerParentsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesParentFragment {
  private FragmentsModule_ContributesParentFragment() {}

  /**
   * Subcomponent for PlayerParentsFragment, created afresh each time one is injected.
   */
  @Subcomponent
  public interface PlayerParentsFragmentSubcomponent extends AndroidInjector<PlayerParentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerParentsFragment> {}
  }

  /**
   * Keyed by PlayerParentsFragment, though the module is named for a parent fragment. The class
   * key, not the module name, decides which fragment is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerParentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayerParentsFragmentSubcomponent.Factory factory);
}
