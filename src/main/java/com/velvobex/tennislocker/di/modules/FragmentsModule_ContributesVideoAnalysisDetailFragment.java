/*
 * Wires VideoAnalysisDetailFragment into dagger.android injection. The subcomponent performs the
 * member injection, and its factory is contributed to the map of injector factories keyed by the
 * fragment's class, which the dispatching injector reads at injection time.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoAnalysisDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoAnalysisDetailFragment.VideoAnalysisDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoAnalysisDetailFragment {
  private FragmentsModule_ContributesVideoAnalysisDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoAnalysisDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAnalysisDetailFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules, so any dependency the fragment needs must already be bound in
   * the component that installs this module.
   */
  @Subcomponent
  public interface VideoAnalysisDetailFragmentSubcomponent extends AndroidInjector<VideoAnalysisDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAnalysisDetailFragment> {}
  }
}
