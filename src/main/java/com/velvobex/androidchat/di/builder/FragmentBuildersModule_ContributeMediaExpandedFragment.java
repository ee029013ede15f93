/*
 * Sets up dagger.android injection for MediaExpandedFragment: this module adds a child
 * subcomponent for the fragment and stores its factory in the injector map under the fragment's
 * class.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.media.exapanded.MediaExpandedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeMediaExpandedFragment.MediaExpandedFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeMediaExpandedFragment {

  private FragmentBuildersModule_ContributeMediaExpandedFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaExpandedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaExpandedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MediaExpandedFragmentSubcomponent extends AndroidInjector<MediaExpandedFragment> {
    /**
     * Dagger implements this interface; create takes the fragment and yields the injector that
     * fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaExpandedFragment> {}
  }
}
