/*
 * Lets ChannelInfoFragment receive field injection: the binding below files this module's
 * subcomponent factory under the fragment's class, so dagger.android can find it by the instance's
 * class and call inject on the fragment.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.channels.info.ChannelInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeChannelInfoFragment.ChannelInfoFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeChannelInfoFragment {

  private FragmentBuildersModule_ContributeChannelInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChannelInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelInfoFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so every dependency the fragment injects must come from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface ChannelInfoFragmentSubcomponent extends AndroidInjector<ChannelInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelInfoFragment> {}
  }
}
