/*
 * Provides the per-instance injector for PlayerLeaderboardFragment. The map entry below stores
 * this subcomponent's factory under that class; when the fragment asks for injection, the
 * dispatcher fetches the factory, creates a subcomponent and fills its injected members from
 * bindings inherited from the parent.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.PlayerLeaderboardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesPlayerLeaderboardFragment.PlayerLeaderboardFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesPlayerLeaderboardFragment {
  private FragmentsModule_ContributesPlayerLeaderboardFragment() {}

  /**
   * This key differs from the LeaderboardsFragment one, so both leaderboard screens have their own
   * entries in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerLeaderboardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerLeaderboardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerLeaderboardFragmentSubcomponent extends AndroidInjector<PlayerLeaderboardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerLeaderboardFragment> {}
  }
}
