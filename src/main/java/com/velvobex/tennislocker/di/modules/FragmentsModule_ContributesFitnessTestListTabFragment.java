/*
 * Lets Dagger Android inject FitnessTestListTabFragment: a subcomponent for the fragment is
 * declared, and its factory is placed into the multibound injector map keyed by the fragment's
 * class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FitnessTestListTabFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFitnessTestListTabFragment.FitnessTestListTabFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFitnessTestListTabFragment {
  private FragmentsModule_ContributesFitnessTestListTabFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FitnessTestListTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FitnessTestListTabFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FitnessTestListTabFragmentSubcomponent extends AndroidInjector<FitnessTestListTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FitnessTestListTabFragment> {}
  }
}
