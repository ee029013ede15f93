/*
 * Makes FacilityEventDetailsFragment injectable by Dagger Android; a per-fragment subcomponent is
 * declared here and its factory is contributed to the multibound map of injector factories keyed
 * by class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.FacilityEventDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesFacilityEventDetailsFragment.FacilityEventDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesFacilityEventDetailsFragment {
  private FragmentsModule_ContributesFacilityEventDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FacilityEventDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FacilityEventDetailsFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent injects one FacilityEventDetailsFragment instance and can draw on bindings
   * of the parent component that installs this module.
   */
  @Subcomponent
  public interface FacilityEventDetailsFragmentSubcomponent extends AndroidInjector<FacilityEventDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FacilityEventDetailsFragment> {}
  }
}
