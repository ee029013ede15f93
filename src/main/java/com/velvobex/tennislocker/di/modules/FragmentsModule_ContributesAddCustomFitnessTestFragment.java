/*
 * Registers AddCustomFitnessTestFragment with dagger.android by binding its subcomponent factory
 * into the injector map under the fragment class; the subcomponent then injects each such
 * fragment.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.AddCustomFitnessTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesAddCustomFitnessTestFragment.AddCustomFitnessTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesAddCustomFitnessTestFragment {
  /**
   * The private constructor keeps this declaration-only module from being instantiated.
   */
  private FragmentsModule_ContributesAddCustomFitnessTestFragment() {}

  /**
   * A second ClassKey for the same fragment in another contributing module would be a duplicate
   * map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCustomFitnessTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCustomFitnessTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddCustomFitnessTestFragmentSubcomponent extends AndroidInjector<AddCustomFitnessTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCustomFitnessTestFragment> {}
  }
}
