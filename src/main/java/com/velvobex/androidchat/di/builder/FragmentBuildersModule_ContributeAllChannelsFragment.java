/*
 * Wires member injection for AllChannelsFragment into dagger.android: the module declares a child
 * subcomponent, and its factory goes into the class-keyed injector map that a dispatching injector
 * reads when the fragment asks to be injected.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.all.AllChannelsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeAllChannelsFragment.AllChannelsFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeAllChannelsFragment {

  private FragmentBuildersModule_ContributeAllChannelsFragment() {}

  /**
   * The map key is this exact fragment class, and a second entry with the same key in another
   * module fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AllChannelsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AllChannelsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AllChannelsFragmentSubcomponent extends AndroidInjector<AllChannelsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AllChannelsFragment> {}
  }
}
