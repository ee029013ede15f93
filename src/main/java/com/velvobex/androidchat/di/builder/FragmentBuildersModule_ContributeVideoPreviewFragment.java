/*
 * Gives VideoPreviewFragment its own Dagger subcomponent and puts that subcomponent's factory into
 * the class-keyed injector map. dagger.android finds the factory through the fragment's class,
 * builds the subcomponent for the instance, and injects the instance's fields.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.chat.preview.video.VideoPreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here attaches it to whichever component installs this module.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeVideoPreviewFragment.VideoPreviewFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeVideoPreviewFragment {

  /**
   * The private constructor stops instantiation; the module is only a holder for binding
   * declarations.
   */
  private FragmentBuildersModule_ContributeVideoPreviewFragment() {}

  /**
   * The map key must be unique per component, so VideoPreviewFragment can have only one injector
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VideoPreviewFragmentSubcomponent extends AndroidInjector<VideoPreviewFragment> {

    /**
     * create(instance) on this factory returns a subcomponent scoped to that one fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPreviewFragment> {}
  }
}
