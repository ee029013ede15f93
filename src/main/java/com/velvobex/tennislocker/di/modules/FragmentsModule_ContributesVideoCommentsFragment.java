package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoCommentsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the required fragment classes to Dagger.
  It is used to inject the required dependencies/objects into the fragment.
 */

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoCommentsFragment.VideoCommentsFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoCommentsFragment {
  /**
   * Private so this abstract module is never instantiated.
   */
  private FragmentsModule_ContributesVideoCommentsFragment() {}

  /**
   * Keyed by VideoCommentsFragment.class. Declaring the same key in another module fails the
   * Dagger build with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoCommentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoCommentsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoCommentsFragmentSubcomponent
      extends AndroidInjector<VideoCommentsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoCommentsFragment> {}
  }
}
