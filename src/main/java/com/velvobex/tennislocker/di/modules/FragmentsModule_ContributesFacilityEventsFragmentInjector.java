/*
 * Registers FacilityEventsFragment with Dagger Android, binding the nested subcomponent's factory
 * as the value for the FacilityEventsFragment.class key in the injector map.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FacilityEventsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFacilityEventsFragmentInjector.FacilityEventsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFacilityEventsFragmentInjector {
  private FragmentsModule_ContributesFacilityEventsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FacilityEventsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FacilityEventsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FacilityEventsFragmentSubcomponent extends AndroidInjector<FacilityEventsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacilityEventsFragment> {}
  }
}
