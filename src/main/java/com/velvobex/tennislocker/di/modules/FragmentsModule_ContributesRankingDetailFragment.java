/*
 * Contributes RankingDetailFragment to dagger.android: the nested subcomponent performs its field
 * injection, and the @Binds entry lets the dispatching injector find that subcomponent's factory
 * by class.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RankingDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRankingDetailFragment.RankingDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesRankingDetailFragment {
  private FragmentsModule_ContributesRankingDetailFragment() {}

  /**
   * If RankingDetailFragment is renamed or moved, this class key must follow it or the injection
   * lookup fails.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RankingDetailFragmentSubcomponent extends AndroidInjector<RankingDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingDetailFragment> {}
  }
}
