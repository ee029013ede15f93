/*
 * Makes PlayerGoalsFragment injectable via Dagger Android. The binding adds this subcomponent's
 * factory to the class-keyed map, and the dispatching injector picks it by the fragment's class,
 * creates a subcomponent and injects members from inherited bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerGoalsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerGoalsFragment.PlayerGoalsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerGoalsFragment {
  private FragmentsModule_ContributesPlayerGoalsFragment() {}

  /**
   * Since the map is keyed by class, this entry coexists with the goal list and goal details
   * entries without conflict.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerGoalsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerGoalsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerGoalsFragmentSubcomponent extends AndroidInjector<PlayerGoalsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerGoalsFragment> {}
  }
}
