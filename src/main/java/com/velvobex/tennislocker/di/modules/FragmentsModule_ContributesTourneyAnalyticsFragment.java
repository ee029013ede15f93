/*
 * Provides the dagger.android injector for TourneyAnalyticsFragment. A subcomponent performs the
 * injection, and its factory is contributed to the map of injector factories under the fragment's
 * class, which is where the dispatching injector looks it up.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.TourneyAnalyticsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesTourneyAnalyticsFragment.TourneyAnalyticsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesTourneyAnalyticsFragment {
  private FragmentsModule_ContributesTourneyAnalyticsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TourneyAnalyticsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourneyAnalyticsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so it sees only the bindings of its parent
   * component.
   */
  @Subcomponent
  public interface TourneyAnalyticsFragmentSubcomponent extends AndroidInjector<TourneyAnalyticsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourneyAnalyticsFragment> {}
  }
}
