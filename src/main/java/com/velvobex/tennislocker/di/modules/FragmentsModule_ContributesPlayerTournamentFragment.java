/*
 * Hooks PlayerTournamentsFragment into the dispatching injector, the class the key names despite
 * the singular module name. Its subcomponent factory is contributed to the class-keyed map;
 * injection looks it up by the fragment's class, creates a subcomponent and fills members from
 * inherited bindings.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerTournamentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerTournamentFragment.PlayerTournamentsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerTournamentFragment {
  private FragmentsModule_ContributesPlayerTournamentFragment() {}

  /**
   * The map value is bound lazily, so this entry costs nothing until a PlayerTournamentsFragment
   * is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerTournamentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerTournamentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerTournamentsFragmentSubcomponent extends AndroidInjector<PlayerTournamentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerTournamentsFragment> {}
  }
}
