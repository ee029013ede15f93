package com.velvobex.tennislocker.di.modules;

import com.velvobex.tennislocker.ui.fragments.VideoLinkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/*
  This module is used to bind the required VideoLinkFragment class to Dagger.
  It is used to inject the required dependencies/objects into the fragment.
*/

@dagger.Module(subcomponents = FragmentsModule_ContributesVideoLinkFragmentInjector.VideoLinkFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributesVideoLinkFragmentInjector {
  /**
   * Private so the module cannot be instantiated or extended.
   */
  private FragmentsModule_ContributesVideoLinkFragmentInjector() {}

  /**
   * Registers VideoLinkFragment's factory. Without this entry, injecting that fragment fails at
   * runtime because no factory exists for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoLinkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoLinkFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoLinkFragmentSubcomponent extends AndroidInjector<VideoLinkFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoLinkFragment> {}
  }
}
