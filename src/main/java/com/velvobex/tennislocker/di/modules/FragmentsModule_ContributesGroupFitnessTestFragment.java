/*
 * Hooks GroupFitnessTestFragment into the dispatching injector. The factory of the nested
 * subcomponent is contributed to a map keyed by class; on injection the fragment's class selects
 * it, and the resulting subcomponent injects fields using bindings inherited from its parent
 * component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.GroupFitnessTestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesGroupFitnessTestFragment.GroupFitnessTestFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesGroupFitnessTestFragment {
  private FragmentsModule_ContributesGroupFitnessTestFragment() {}

  /**
   * The wildcard value type lets factories for unrelated classes share one map, and the class key
   * tells the dispatcher which factory belongs to which class.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupFitnessTestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GroupFitnessTestFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupFitnessTestFragmentSubcomponent extends AndroidInjector<GroupFitnessTestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupFitnessTestFragment> {}
  }
}
