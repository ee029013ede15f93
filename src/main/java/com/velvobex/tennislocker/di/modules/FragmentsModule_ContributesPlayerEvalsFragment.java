/*
 * Registers CalendarEvalsFragment for injection; the code binds that class even though the module
 * name mentions player evals. The subcomponent factory is placed in the class-keyed map so the
 * dispatcher can build a subcomponent and inject the fragment from inherited bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.CalendarEvalsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerEvalsFragment.CalendarEvalsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerEvalsFragment {
  private FragmentsModule_ContributesPlayerEvalsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarEvalsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarEvalsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CalendarEvalsFragmentSubcomponent extends AndroidInjector<CalendarEvalsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarEvalsFragment> {}
  }
}
