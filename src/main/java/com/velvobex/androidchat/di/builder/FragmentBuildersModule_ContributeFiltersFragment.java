/*
 * Wires ChannelsFragment into dagger.android injection: the map entry keyed by ChannelsFragment's
 * class holds the factory of a subcomponent that injects that fragment.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.channels.ChannelsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeFiltersFragment.ChannelsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeFiltersFragment {

  private FragmentBuildersModule_ContributeFiltersFragment() {}

  /**
   * A Binds method has no body; Dagger implements it by aliasing the subcomponent Factory to the
   * map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(ChannelsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelsFragmentSubcomponent extends AndroidInjector<ChannelsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelsFragment> {}
  }
}
