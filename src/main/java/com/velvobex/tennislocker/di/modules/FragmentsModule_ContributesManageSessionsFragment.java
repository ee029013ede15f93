package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManageSessionsFragment;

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
 * public interface ManageSessionsFragmentSubcomponent extends AndroidInjector<ManageSessionsFragment> {
 *
 *   {@literal @}Subcomponent.Factory
 *   interface Factory extends AndroidInjector
 *
 *   .Factory<ManageSessionsFragment> {}
 * }
 * </code>
 * </pre>
 */
@dagger.Module(subcomponents = FragmentsModule_ContributesManageSessionsFragment.ManageSessionsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesManageSessionsFragment {
  /**
   * Never instantiated; the module holds only abstract bindings.
   */
  private FragmentsModule_ContributesManageSessionsFragment() {}

  @Subcomponent
  public interface ManageSessionsFragmentSubcomponent extends AndroidInjector<ManageSessionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageSessionsFragment> {}
  }

  /**
   * Adds this factory to the class-keyed injector map under exactly ManageSessionsFragment. A
   * subclass gets no entry, and a second binding for the same key in one component fails the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageSessionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageSessionsFragmentSubcomponent.Factory factory);
}
