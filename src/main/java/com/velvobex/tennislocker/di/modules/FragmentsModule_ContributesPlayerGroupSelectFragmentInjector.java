/*
 * Registers PlayerGroupSelectListFragment, the class the key names rather than the shorter module
 * name. The nested subcomponent's factory goes into the class-keyed map; the dispatching injector
 * fetches it by the fragment's class, builds a subcomponent and injects the fragment's members
 * from parent bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerGroupSelectListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerGroupSelectFragmentInjector.PlayerGroupSelectListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerGroupSelectFragmentInjector {
  private FragmentsModule_ContributesPlayerGroupSelectFragmentInjector() {}

  /**
   * An injection request from any class other than PlayerGroupSelectListFragment will not reach
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerGroupSelectListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerGroupSelectListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerGroupSelectListFragmentSubcomponent extends AndroidInjector<PlayerGroupSelectListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerGroupSelectListFragment> {}
  }
}
