/*
 * Registers an injector for IndividualFitnessTestFragment, although the module name speaks of an
 * individual test. The map entry files this subcomponent's factory under the fragment class, so
 * the dispatching injector can create a subcomponent and inject the fragment's members from
 * inherited bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.IndividualFitnessTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesIndividualTestFragmentInjector.IndividualFitnessTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesIndividualTestFragmentInjector {
  private FragmentsModule_ContributesIndividualTestFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(IndividualFitnessTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IndividualFitnessTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface IndividualFitnessTestFragmentSubcomponent extends AndroidInjector<IndividualFitnessTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IndividualFitnessTestFragment> {}
  }
}
