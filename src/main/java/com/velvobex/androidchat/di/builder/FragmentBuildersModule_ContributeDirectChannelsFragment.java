/*
 * Wires DirectMessagesFragment into dagger.android member injection: its class is the map key, and
 * the value is the factory of a subcomponent created per injection to populate that fragment's
 * fields.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.directs.DirectMessagesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component includes this module.
 */
@Module(subcomponents = FragmentBuildersModule_ContributeDirectChannelsFragment.DirectMessagesFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeDirectChannelsFragment {

  private FragmentBuildersModule_ContributeDirectChannelsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DirectMessagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DirectMessagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DirectMessagesFragmentSubcomponent extends AndroidInjector<DirectMessagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DirectMessagesFragment> {}
  }
}
