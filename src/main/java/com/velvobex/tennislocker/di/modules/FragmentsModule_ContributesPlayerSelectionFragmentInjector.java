/*
 * Registers PlayerSelectListFragment, the class the key names although the module speaks of player
 * selection. The subcomponent factory is bound into the class-keyed map; the dispatcher finds it
 * by the fragment's class, builds a subcomponent and fills injected members from parent-component
 * bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerSelectionFragmentInjector.PlayerSelectListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerSelectionFragmentInjector {
  private FragmentsModule_ContributesPlayerSelectionFragmentInjector() {}

  /**
   * This key is separate from the group-select list entry, so each selection list gets its own
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerSelectListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerSelectListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerSelectListFragmentSubcomponent extends AndroidInjector<PlayerSelectListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerSelectListFragment> {}
  }
}
