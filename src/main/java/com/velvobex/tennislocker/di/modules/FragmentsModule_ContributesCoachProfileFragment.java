/*
 * Lets Dagger Android inject CoachProfileFragment by declaring a subcomponent for it and adding
 * that subcomponent's factory to the injector map under the fragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CoachProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesCoachProfileFragment.CoachProfileFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesCoachProfileFragment {
  /**
   * Empty private constructor: the class only holds Dagger's binding declarations and is never
   * instantiated.
   */
  private FragmentsModule_ContributesCoachProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CoachProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CoachProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CoachProfileFragmentSubcomponent extends AndroidInjector<CoachProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CoachProfileFragment> {}
  }
}
