/*
 * Makes ManagePlayersListFragment injectable, though the module's name says players fragment. The
 * subcomponent factory is bound into the class-keyed map; the dispatcher selects it by the
 * fragment's class, builds a subcomponent and injects members from parent-component bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.ManagePlayersListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesManagePlayersFragment.ManagePlayersListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesManagePlayersFragment {
  private FragmentsModule_ContributesManagePlayersFragment() {}

  /**
   * The key is ManagePlayersListFragment itself, so that exact class is what must request
   * injection for this entry to apply.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePlayersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePlayersListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManagePlayersListFragmentSubcomponent extends AndroidInjector<ManagePlayersListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagePlayersListFragment> {}
  }
}
