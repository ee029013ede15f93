/*
 * Registers RankingTypeDetailFragment for member injection: the module installs one subcomponent
 * and maps its factory under the fragment's class for the dispatching injector.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.RankingTypeDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesRankingTypeDetailFragment.RankingTypeDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesRankingTypeDetailFragment {
  private FragmentsModule_ContributesRankingTypeDetailFragment() {}

  /**
   * Binding through an interface rather than a provider method lets Dagger supply its own factory
   * implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingTypeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingTypeDetailFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits its bindings from the parent component that installs this module.
   */
  @Subcomponent
  public interface RankingTypeDetailFragmentSubcomponent extends AndroidInjector<RankingTypeDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RankingTypeDetailFragment> {}
  }
}
