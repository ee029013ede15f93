/*
 * Wires PlayerListForEvalFragment into the class-keyed injector map, the class the key names
 * despite the module's wording. When that fragment requests injection, the dispatcher looks up
 * this subcomponent's factory, creates a subcomponent and injects members with bindings inherited
 * from the parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerListForEvalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerListEvalFragmentInjector.PlayerListForEvalFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerListEvalFragmentInjector {
  private FragmentsModule_ContributesPlayerListEvalFragmentInjector() {}

  /**
   * The map value is the factory, not the subcomponent, so nothing is created until the fragment
   * actually asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerListForEvalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerListForEvalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerListForEvalFragmentSubcomponent extends AndroidInjector<PlayerListForEvalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerListForEvalFragment> {}
  }
}
