/*
 * Binds the subcomponent factory for RankingDetailSubFragment into the class-keyed injector map,
 * giving that fragment its own injector separate from RankingDetailFragment's.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RankingDetailSubFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRankingDetailSubFragment.RankingDetailSubFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesRankingDetailSubFragment {
  private FragmentsModule_ContributesRankingDetailSubFragment() {}

  /**
   * Each ClassKey may appear once across all installed modules, and a duplicate fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingDetailSubFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingDetailSubFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RankingDetailSubFragmentSubcomponent extends AndroidInjector<RankingDetailSubFragment> {
    /**
     * Instances are injected through create(fragment) followed by inject(fragment).
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingDetailSubFragment> {}
  }
}
