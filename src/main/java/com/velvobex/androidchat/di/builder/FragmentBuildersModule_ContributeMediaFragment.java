/*
 * Makes MediaFragment injectable via dagger.android by binding, under MediaFragment's class, the
 * factory of a subcomponent built just to inject it.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.media.MediaFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMediaFragment.MediaFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMediaFragment {

  private FragmentBuildersModule_ContributeMediaFragment() {}

  /**
   * The map receiving this entry is read by class when a MediaFragment is injected; a second
   * binding with the same key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaFragment> {}
  }
}
