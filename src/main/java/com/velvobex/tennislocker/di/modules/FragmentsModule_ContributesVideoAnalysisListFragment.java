package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoAnalysisListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the required fragment classes to Dagger.
  It is used to inject the required dependencies/objects into the fragment.
 */

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoAnalysisListFragment.VideoAnalysisListFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoAnalysisListFragment {
  /**
   * Private so nothing instantiates the module; only its annotations matter.
   */
  private FragmentsModule_ContributesVideoAnalysisListFragment() {}

  /**
   * The key must be exactly VideoAnalysisListFragment.class, because lookup uses the fragment's
   * runtime class. A subclass of the fragment would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAnalysisListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAnalysisListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoAnalysisListFragmentSubcomponent
      extends AndroidInjector<VideoAnalysisListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoAnalysisListFragment> {}
  }
}
