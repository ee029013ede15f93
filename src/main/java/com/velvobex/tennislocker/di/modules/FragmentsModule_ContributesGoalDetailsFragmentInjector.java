/*
 * Supplies the injector for GoalDetailsFragment. An @IntoMap entry keyed by the fragment class
 * points at this subcomponent's factory, and the dispatching injector uses that factory to build a
 * subcomponent that fills the fragment's injected fields.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GoalDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGoalDetailsFragmentInjector.GoalDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGoalDetailsFragmentInjector {
  private FragmentsModule_ContributesGoalDetailsFragmentInjector() {}

  /**
   * A fragment of any other class finds no entry here, and the lookup for it then fails unless
   * another module registers that class.
   */
  @Binds
  @IntoMap
  @ClassKey(GoalDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GoalDetailsFragmentSubcomponent extends AndroidInjector<GoalDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoalDetailsFragment> {}
  }
}
