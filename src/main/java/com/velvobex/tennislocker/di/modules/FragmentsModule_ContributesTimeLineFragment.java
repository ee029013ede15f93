/*
 * Connects TimeLineFragment to dagger.android. A subcomponent injects the fragment's members, and
 * its factory is bound into the class-keyed map of injector factories that the dispatching
 * injector reads when the fragment requests injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TimeLineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTimeLineFragment.TimeLineFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTimeLineFragment {
  private FragmentsModule_ContributesTimeLineFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TimeLineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TimeLineFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent lists no modules, so it injects only with bindings from the component that
   * installs this module.
   */
  @Subcomponent
  public interface TimeLineFragmentSubcomponent extends AndroidInjector<TimeLineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TimeLineFragment> {}
  }
}
