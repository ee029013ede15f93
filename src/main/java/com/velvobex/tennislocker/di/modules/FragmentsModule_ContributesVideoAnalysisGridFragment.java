package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoAnalysisGridFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the required fragment classes to Dagger.
  It is used to inject the required dependencies/objects into the fragment.
 */

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoAnalysisGridFragment.VideoAnalysisGridFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoAnalysisGridFragment {
  /**
   * The private constructor means this class is never instantiated or subclassed; Dagger only
   * reads its annotations.
   */
  private FragmentsModule_ContributesVideoAnalysisGridFragment() {}

  /**
   * Adds this factory to the injector map under VideoAnalysisGridFragment.class. If there is no
   * entry, injecting that fragment fails. A second entry with the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAnalysisGridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAnalysisGridFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoAnalysisGridFragmentSubcomponent
      extends AndroidInjector<VideoAnalysisGridFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoAnalysisGridFragment> {}
  }
}
