/*
 * Makes ConfirmPlayerForFitnessTestFragment injectable through Dagger Android: the module
 * annotation names a subcomponent for that fragment, and an abstract @Binds method places the
 * subcomponent's factory into the injector map keyed by the fragment class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ConfirmPlayerForFitnessTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment.ConfirmPlayerForFitnessTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment {
  private FragmentsModule_ContributesConfirmPlayerForFitnessTestFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmPlayerForFitnessTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmPlayerForFitnessTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmPlayerForFitnessTestFragmentSubcomponent extends AndroidInjector<ConfirmPlayerForFitnessTestFragment> {
    /**
     * Declares no methods of its own; create(instance) is inherited from AndroidInjector.Factory
     * and Dagger generates its implementation.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmPlayerForFitnessTestFragment> {}
  }
}
