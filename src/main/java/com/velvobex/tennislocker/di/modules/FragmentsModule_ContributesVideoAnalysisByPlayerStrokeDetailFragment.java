/*
 * Registers injection of VideoAnalysisByPlayerStrokeDetailFragment with dagger.android. A nested
 * subcomponent injects the fragment's members, and its factory is added to the multibound map of
 * injector factories under the fragment class, from which the dispatching injector picks it when
 * the fragment asks for injection.
 */
package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoAnalysisByPlayerStrokeDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment.VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment {
  private FragmentsModule_ContributesVideoAnalysisByPlayerStrokeDetailFragment() {}

  /**
   * The key and the subcomponent's type argument must name the same fragment class; otherwise the
   * map would hand out a factory for a different type.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAnalysisByPlayerStrokeDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoAnalysisByPlayerStrokeDetailFragmentSubcomponent extends AndroidInjector<VideoAnalysisByPlayerStrokeDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAnalysisByPlayerStrokeDetailFragment> {}
  }
}
