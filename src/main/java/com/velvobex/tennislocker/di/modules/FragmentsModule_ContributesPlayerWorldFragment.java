/*
 * Wires PlayerWorldFragment into dagger.android by binding its subcomponent factory into the
 * class-keyed injector map that is consulted when the fragment asks to be injected.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerWorldFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerWorldFragment.PlayerWorldFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerWorldFragment {
  /**
   * The module holds only abstract bindings, so Dagger needs no instance of it.
   */
  private FragmentsModule_ContributesPlayerWorldFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerWorldFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerWorldFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerWorldFragmentSubcomponent extends AndroidInjector<PlayerWorldFragment> {
    /**
     * Each create call on this factory builds a fresh subcomponent for one fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerWorldFragment> {}
  }
}
