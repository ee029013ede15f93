/*
 * Supplies the injector for PlayerProfileFragment. A class-keyed map entry points at this
 * subcomponent's factory, which the dispatching injector uses to create a subcomponent that
 * injects the fragment's members with bindings inherited from its parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerProfileFragment.PlayerProfileFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerProfileFragment {
  private FragmentsModule_ContributesPlayerProfileFragment() {}

  /**
   * If this entry were dropped, injecting PlayerProfileFragment would fail at run time for lack of
   * a factory under its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerProfileFragmentSubcomponent extends AndroidInjector<PlayerProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerProfileFragment> {}
  }
}
