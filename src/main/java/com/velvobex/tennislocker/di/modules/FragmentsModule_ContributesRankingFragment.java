/*
 * Gives RankingFragment an injector: this module declares a subcomponent for it and publishes the
 * subcomponent's factory in the dagger.android map keyed by RankingFragment's class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RankingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRankingFragment.RankingFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesRankingFragment {
  private FragmentsModule_ContributesRankingFragment() {}

  /**
   * The parameter is the factory Dagger builds, and the return type only widens it to fit the map.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RankingFragmentSubcomponent extends AndroidInjector<RankingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingFragment> {}
  }
}
