/*
 * Supplies the injector for LeaderboardsFragment. A map entry keyed by that class points at this
 * subcomponent's factory, and the dispatching injector uses it to create a subcomponent that
 * injects the fragment's members with bindings inherited from the parent component.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.LeaderboardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesLeaderboardFragmentInjector.LeaderboardsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesLeaderboardFragmentInjector {
  private FragmentsModule_ContributesLeaderboardFragmentInjector() {}

  /**
   * The key names LeaderboardsFragment, so an instance of any other leaderboard class will not be
   * matched by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LeaderboardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LeaderboardsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LeaderboardsFragmentSubcomponent extends AndroidInjector<LeaderboardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LeaderboardsFragment> {}
  }
}
