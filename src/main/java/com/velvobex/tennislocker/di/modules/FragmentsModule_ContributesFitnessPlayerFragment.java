/*
 * Wires FitnessPlayerFragment into Dagger Android injection; the module declares a subcomponent
 * for it and binds that subcomponent's factory into the injector map under the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FitnessPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFitnessPlayerFragment.FitnessPlayerFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFitnessPlayerFragment {
  private FragmentsModule_ContributesFitnessPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FitnessPlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessPlayerFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance injects one FitnessPlayerFragment, using bindings reachable from its
   * parent component; the factory below creates it.
   */
  @Subcomponent
  public interface FitnessPlayerFragmentSubcomponent extends AndroidInjector<FitnessPlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitnessPlayerFragment> {}
  }
}
