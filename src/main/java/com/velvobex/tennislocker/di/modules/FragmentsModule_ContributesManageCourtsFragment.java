/*
 * Wires ManageCourtsFragment into the injector map keyed by class. When the fragment requests
 * injection, the dispatcher retrieves this subcomponent's factory, creates a subcomponent for that
 * instance and injects its members from bindings inherited from the parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManageCourtsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesManageCourtsFragment.ManageCourtsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesManageCourtsFragment {
  private FragmentsModule_ContributesManageCourtsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageCourtsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageCourtsFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is made per injected fragment, so any scoped objects it held would not
   * outlive that one injection.
   */
  @Subcomponent
  public interface ManageCourtsFragmentSubcomponent extends AndroidInjector<ManageCourtsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCourtsFragment> {}
  }
}
