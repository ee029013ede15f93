/*
 * Plugs CreateChannelFragment into dagger.android; when the fragment is injected, the injector map
 * is looked up by its class, the factory below creates a subcomponent, and that subcomponent fills
 * the fragment's injected members.
 */
package com.velvobex.androidchat.di.builder;

import com.velvobex.androidchat.ui.channel.create.CreateChannelFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildersModule_ContributeCreateChannelFragment.CreateChannelFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributeCreateChannelFragment {

  private FragmentBuildersModule_ContributeCreateChannelFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateChannelFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateChannelFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateChannelFragmentSubcomponent extends AndroidInjector<CreateChannelFragment> {
    /**
     * Each create call takes the fragment instance and returns a fresh injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateChannelFragment> {}
  }
}
