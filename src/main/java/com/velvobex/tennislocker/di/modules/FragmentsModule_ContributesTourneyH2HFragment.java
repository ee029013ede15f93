/*
 * Makes TourneyH2HFragment injectable through dagger.android. Its subcomponent injects the
 * fragment's members, and the subcomponent's factory is bound into the class-keyed map of injector
 * factories consulted when the fragment requests injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TourneyH2HFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTourneyH2HFragment.TourneyH2HFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTourneyH2HFragment {
  private FragmentsModule_ContributesTourneyH2HFragment() {}

  /**
   * A second entry with the same class key in that map would be a duplicate-key error when Dagger
   * builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TourneyH2HFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourneyH2HFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TourneyH2HFragmentSubcomponent extends AndroidInjector<TourneyH2HFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourneyH2HFragment> {}
  }
}
