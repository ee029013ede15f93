/*
 * FitnessTestListFragment has its members injected by a subcomponent; that subcomponent's factory
 * is placed in Dagger's class-keyed injector map, and a lookup by the fragment's class creates it.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FitnessTestListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeFitnessTestListFragmentInjector.FitnessTestListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeFitnessTestListFragmentInjector {
  /**
   * The class is never instantiated; only the abstract binding and nested interfaces below are
   * used.
   */
  private FragmentsModule_ContributeFitnessTestListFragmentInjector() {}

  /**
   * Keyed by FitnessTestListFragment.class, and the key must be unique in the map, so a second
   * binding for it would make the map fail.
   */
  @Binds
  @IntoMap
  @ClassKey(FitnessTestListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessTestListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FitnessTestListFragmentSubcomponent
      extends AndroidInjector<FitnessTestListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitnessTestListFragment> {}
  }
}
