/*
 * Registers GoalsListFragment with the class-keyed injector map. At injection time the dispatcher
 * looks up the fragment's class, gets this factory, creates a short-lived subcomponent and injects
 * the fragment from the bindings it inherits from its parent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GoalsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGoalsListFragmentInjector.GoalsListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGoalsListFragmentInjector {
  private FragmentsModule_ContributesGoalsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GoalsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoalsListFragmentSubcomponent.Factory builder);

  /**
   * Listing this interface in the module's subcomponents attribute is what lets the parent
   * component create it; it holds no bindings of its own.
   */
  @Subcomponent
  public interface GoalsListFragmentSubcomponent extends AndroidInjector<GoalsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoalsListFragment> {}
  }
}
