package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoAnalysisPlayerStrokeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the required fragment classes to Dagger.
  It is used to inject the required dependencies/objects into the fragment.
 */

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment.VideoAnalysisPlayerStrokeFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment {
  private FragmentsModule_ContributesVideoAnalysisPlayerStrokeFragment() {}

  /**
   * Binds this subcomponent's factory into the class-keyed map, so injecting a
   * VideoAnalysisPlayerStrokeFragment creates a fresh subcomponent for that one instance.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAnalysisPlayerStrokeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAnalysisPlayerStrokeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoAnalysisPlayerStrokeFragmentSubcomponent
      extends AndroidInjector<VideoAnalysisPlayerStrokeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoAnalysisPlayerStrokeFragment> {}
  }
}
